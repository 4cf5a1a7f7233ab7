// Stand-in for Firebase's database Logger: its log levels.
package com.google.firebase.database

interface Logger {
    enum class Level { DEBUG, INFO, WARN, ERROR, NONE }
}
