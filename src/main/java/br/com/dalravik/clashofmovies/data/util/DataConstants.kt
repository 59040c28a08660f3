/*
 * Defines the database name as a compile-time constant string.
 */
package br.com.dalravik.clashofmovies.data.util

object DataConstants {
    const val DB_NAME = "clashofmovies-db"
}
