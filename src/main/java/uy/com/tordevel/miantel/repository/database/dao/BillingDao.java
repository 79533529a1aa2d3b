/*
 * Room data access for bills kept per customer account: a bulk insert that replaces on conflict, a
 * delete by account, a combined refresh, and a read sorted by expiration date.
 */
package uy.com.tordevel.miantel.repository.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import uy.com.tordevel.miantel.repository.database.entity.BillEntity;

@Dao
public abstract class BillingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<BillEntity> bills);

    @Transaction
    @Query("DELETE FROM billing WHERE customerAccount = :accountNumber")
    public abstract void cleanBilling(String accountNumber);

    @Transaction
    public void updateBilling(String accountNumber, List<BillEntity> bills) {
        cleanBilling(accountNumber);
        insert(bills);
    }

    @Query("SELECT * FROM billing WHERE customerAccount = :accountNumber order by billExpirationDate desc")
    public abstract List<BillEntity> getAllBills(String accountNumber);
}
