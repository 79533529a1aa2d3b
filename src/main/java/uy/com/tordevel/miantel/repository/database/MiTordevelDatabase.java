package uy.com.tordevel.miantel.repository.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import uy.com.tordevel.miantel.repository.database.dao.BillingDao;
import uy.com.tordevel.miantel.repository.database.dao.ConsumptionDao;
import uy.com.tordevel.miantel.repository.database.dao.IgnoredPromotionDao;
import uy.com.tordevel.miantel.repository.database.dao.OwnServiceDao;
import uy.com.tordevel.miantel.repository.database.dao.ServiceDao;

/**
 * The app's Room database (cache of services, own services, bills, consumption and ignored
 * promotions). Its schema lives in the generated MiTordevelDatabase_Impl, which Room finds by
 * name. The tree holds no migrations, so an older schema is dropped and rebuilt.
 */
public abstract class MiTordevelDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "mi_tordevel_room.db";

    private static volatile MiTordevelDatabase sInstance;

    public abstract ServiceDao getServiceDao();

    public abstract OwnServiceDao getOwnServiceDao();

    public abstract BillingDao getBillingDao();

    public abstract ConsumptionDao getConsumptionDao();

    public abstract IgnoredPromotionDao getPromotionDao();

    /**
     * The one instance, built on first use. Some lookups (e.g. the roaming status URL) run on the
     * main thread, so main-thread queries are allowed.
     */
    public static MiTordevelDatabase getDatabase(final Context context) {
        if (sInstance == null) {
            synchronized (MiTordevelDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context.getApplicationContext(),
                                    MiTordevelDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }
}
