/*
 * Room access to the BillingAccount table; the delete removes every row, and reads come as one
 * array or a Flow.
 */
package io.jalvolia.core.database.accounts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.jalvolia.eliqmodels.billing.BillingAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface BillingAccountsDAO {
    @Query("SELECT * FROM BillingAccount")
    fun get(): Array<BillingAccount>

    @Query("SELECT * FROM BillingAccount")
    fun getBillingAccountFlow(): Flow<Array<BillingAccount>>

    /**
     * distinctUntilChanged suppresses an emission that equals the previous one.
     */
    fun getBillingAccountFlowDistinct(): Flow<Array<BillingAccount>> =
        getBillingAccountFlow().distinctUntilChanged()

    /**
     * REPLACE removes a row with the same primary key before inserting, so reinserting overwrites
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg location: BillingAccount)

    @Query("DELETE FROM BillingAccount")
    fun delete()
}
