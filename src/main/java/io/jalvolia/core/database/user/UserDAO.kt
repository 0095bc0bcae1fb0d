/*
 * Declares the Room data access calls for the stored user. The write calls insert, replace, update
 * or clear the UserModel table, and the read calls fetch the whole row or a single column. The
 * login check is a Flow that emits again whenever the table changes.
 */
package io.jalvolia.core.database.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.jalvolia.eliqmodels.login.UserModel
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDAO {

    /**
     * REPLACE means a constraint conflict overwrites the existing row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserModel)

    @Update
    fun updateUser(user: UserModel)

    @Query("DELETE FROM UserModel")
    fun deleteUser()

    @Query("SELECT * FROM UserModel")
    fun getUser(): UserModel?

    @Query("SELECT id FROM UserModel")
    suspend fun getUserId(): Int

    /**
     * True only when exactly one row exists, so both zero rows and two rows give false.
     */
    @Query("SELECT COUNT(*) = 1 FROM UserModel")
    fun isUserLoggedIn(): Flow<Boolean>

    @Query("SELECT email FROM UserModel LIMIT 1")
    fun getEmail(): String?

    @Query("SELECT phone FROM UserModel LIMIT 1")
    fun getPhone(): String?

    @Query("SELECT language_code FROM UserModel LIMIT 1")
    suspend fun getUserLanguageCode(): String?

}
