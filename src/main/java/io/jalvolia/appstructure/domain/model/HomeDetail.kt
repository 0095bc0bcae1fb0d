/*
 * Four address fields, declared as ADDRESS, POSTAL_CODE, CITY and COUNTRY.
 */
package io.jalvolia.appstructure.domain.model

enum class HomeDetail {
    ADDRESS,POSTAL_CODE,CITY, COUNTRY
}
