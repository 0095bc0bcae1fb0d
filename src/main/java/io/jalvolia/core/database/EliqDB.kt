/*
 * Room database that registers Converters for all its entities and exposes one DAO per data area,
 * including user, locations, fuel consumption, forecasts, prices, billing and top-up cards. Room
 * generates the implementations of the abstract DAO accessors. clearAllData empties the tables one
 * DAO at a time.
 */
package io.jalvolia.core.database

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.jalvolia.core.database.accounts.BillingAccountsDAO
import io.jalvolia.core.database.bill_breakdown.BillBreakdownDAO
import io.jalvolia.core.database.forecast.ForecastDAO
import io.jalvolia.core.database.fuel.DistrictHeatingDAO
import io.jalvolia.core.database.fuel.ElectricityDAO
import io.jalvolia.core.database.fuel.GasDAO
import io.jalvolia.core.database.fuel.TemperatureDao
import io.jalvolia.core.database.location.LocationDAO
import io.jalvolia.core.database.location.LocationDeviceDAO
import io.jalvolia.core.database.marketprice.MarketPriceDao
import io.jalvolia.core.database.similarhomes.SimilarHomesDAO
import io.jalvolia.core.database.user.UserDAO
import io.jalvolia.core.meter.MeterDao
import io.jalvolia.core.top_up.data.TopUpCardDao

/**
 * Registering the converters on the database makes them available to every entity and DAO in it.
 */
@TypeConverters(Converters::class)
abstract class EliqDB : RoomDatabase() {
    abstract fun userDao(): UserDAO
    abstract fun locationDAO(): LocationDAO
    abstract fun locationDeviceDAO(): LocationDeviceDAO
    abstract fun forecastDAO(): ForecastDAO
    abstract fun electricityDAO(): ElectricityDAO
    abstract fun gasDAO(): GasDAO
    abstract fun districtHeatingDAO(): DistrictHeatingDAO
    abstract fun temperatureDAO(): TemperatureDao
    abstract fun marketPriceDAO(): MarketPriceDao
    abstract fun similarHomesDAO(): SimilarHomesDAO
    abstract fun billingAccountsDAO(): BillingAccountsDAO
    abstract fun billBreakdownDAO(): BillBreakdownDAO
    abstract fun topUpCardDao(): TopUpCardDao
    abstract fun meterDao(): MeterDao

    /**
     * Each delete runs as its own synchronous DAO call in the order listed, so this method blocks
     * its caller until the last one returns. A failure part way leaves the earlier tables already
     * empty.
     */
    fun clearAllData() {
        userDao().deleteUser()
        locationDAO().deleteLocations()
        locationDeviceDAO().deleteLocationDevices()
        billingAccountsDAO().delete()
        forecastDAO().deleteAll()
        electricityDAO().deleteAll()
        gasDAO().deleteAll()
        districtHeatingDAO().deleteAll()
        temperatureDAO().deleteAll()
        marketPriceDAO().deleteAll()
        similarHomesDAO().deleteAll()
        billBreakdownDAO().delete()
        topUpCardDao().deleteAll()
    }
}
