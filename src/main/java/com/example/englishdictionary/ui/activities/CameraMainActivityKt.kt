/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package com.example.englishdictionary.ui.activities

class CameraMainActivityKt
