package com.example.englishdictionary.utils

/**
 * The words of the find-letters quiz, in lower case; an answer counts as right when it is any of
 * them.
 */
fun getWordsList(): List<String> = listOf(
    "apple", "banana", "garden", "window", "planet", "orange", "pencil", "school", "friend",
    "animal", "bridge", "candle", "doctor", "engine", "forest", "guitar", "harbor", "island",
    "jacket", "kitten", "letter", "market", "number", "office", "people", "rabbit", "silver",
    "teacher", "umbrella", "village", "winter", "yellow", "dictionary", "language", "morning",
    "picture", "question", "weather", "kitchen", "mountain"
)
