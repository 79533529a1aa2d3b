/*
 * Room data access for promotion ids stored as ignored: add one, read them all, or clear the
 * table.
 */
package uy.com.tordevel.miantel.repository.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import uy.com.tordevel.miantel.repository.database.entity.IgnoredPromotion;

@Dao
public abstract class IgnoredPromotionDao {
    @Insert
    public abstract void add(IgnoredPromotion ignoredPromotion);

    @Query("select * from ignored_promotions")
    public abstract List<IgnoredPromotion> getIgnored();

    @Query("delete from ignored_promotions")
    public abstract void deleteAll();
}
