/*
 * Stand-in for the User Messaging Platform's ConsentRequestParameters (com.google.android.ump):
 * built with defaults only.
 */
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
