/*
 * Room data access for services tied to a username: a bulk insert that replaces on conflict, a
 * delete per user, a combined refresh, and a read that hides own services whose external id
 * appears in table_service.
 */
package uy.com.tordevel.miantel.repository.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import uy.com.tordevel.miantel.repository.database.entity.OwnService;

@Dao
public abstract class OwnServiceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<OwnService> ownServices);

    @Transaction
    public void upsert(String username, List<OwnService> ownServices) {
        delete(username);
        insert(ownServices);
    }

    @Query("DELETE FROM table_own_service WHERE username = :username")
    public abstract void delete(String username);

    /**
     * The NOT EXISTS check looks at table_service rows of any username, not only the given one.
     */
    @Query("SELECT * FROM table_own_service WHERE username = :username AND NOT EXISTS (SELECT 1 FROM table_service WHERE table_own_service.service_external_id = table_service.service_external_id)")
    public abstract List<OwnService> getAllOwnService(String username);
}
