/*
 * Maps five tables to a Room database at schema version 17. The open-helper callback creates,
 * drops and validates those tables, and Room invokes it when the SQLite file is created, upgraded
 * or opened. The same five table names appear in the CREATE statements, the DROP statements, the
 * validation block, the invalidation tracker and the DELETE list, so renaming or adding a table
 * means touching each of these. Each DAO getter builds its implementation on first use, passing
 * this database in, and returns that same instance afterwards. clearAllTables empties every table
 * inside one transaction and then compacts the file.
 */
package uy.com.tordevel.miantel.repository.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import uy.com.tordevel.miantel.repository.database.dao.BillingDao;
import uy.com.tordevel.miantel.repository.database.dao.BillingDao_Impl;
import uy.com.tordevel.miantel.repository.database.dao.ConsumptionDao;
import uy.com.tordevel.miantel.repository.database.dao.ConsumptionDao_Impl;
import uy.com.tordevel.miantel.repository.database.dao.IgnoredPromotionDao;
import uy.com.tordevel.miantel.repository.database.dao.IgnoredPromotionDao_Impl;
import uy.com.tordevel.miantel.repository.database.dao.OwnServiceDao;
import uy.com.tordevel.miantel.repository.database.dao.OwnServiceDao_Impl;
import uy.com.tordevel.miantel.repository.database.dao.ServiceDao;
import uy.com.tordevel.miantel.repository.database.dao.ServiceDao_Impl;

@SuppressWarnings("unchecked")
public final class MiTordevelDatabase_Impl extends MiTordevelDatabase {
  /**
   * Each DAO field stays null until its getter first runs. volatile makes the instance written
   * inside the synchronized block visible to threads that read it on the unsynchronized fast path.
   */
  private volatile ServiceDao _serviceDao;

  private volatile OwnServiceDao _ownServiceDao;

  private volatile BillingDao _billingDao;

  private volatile ConsumptionDao _consumptionDao;

  private volatile IgnoredPromotionDao _ignoredPromotionDao;

  /**
   * Builds the SQLite open helper that Room uses for every connection. The schema logic lives in
   * the delegate, and the factory taken from the configuration decides the concrete helper class.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 17 passed to the delegate is the schema version. RoomOpenHelper compares the first
    // string after the delegate against the value stored in room_master_table when the file is
    // opened, so it must stay identical to the value inserted by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      // Runs on a fresh database file, and after dropAllTables when Room rebuilds the schema. IF
      // NOT EXISTS keeps a repeated call from failing on tables that are already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns declared NOT NULL here hold primitive values and must be matched by a not-null
        // flag of true in validateMigration. AUTOINCREMENT makes SQLite never reuse an id, even
        // after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_service` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `service_number` TEXT, `usage_cycle_day` INTEGER NOT NULL, `service_external_id` TEXT, `service_id` INTEGER NOT NULL, `account_number` TEXT, `username` TEXT, `alias` TEXT, `type` TEXT, `kind` TEXT, `title` TEXT, `recurring_charge` REAL NOT NULL, `first_service_featured` TEXT, `second_service_featured` TEXT, `product_predicate` TEXT, `accreditation_level` TEXT, `bucket_specification_id` TEXT, `deactivation_date` TEXT, `activation_date` TEXT, `productStatus` TEXT, `customerId` TEXT, `phone_number` TEXT, `data_amount_value` REAL NOT NULL, `min_amount_value` REAL NOT NULL, `total` INTEGER NOT NULL, `unlimit_call` INTEGER NOT NULL, `free_mins` TEXT, `data_included` REAL NOT NULL, `min_included` REAL NOT NULL, `quantity_free_destination` INTEGER NOT NULL, `checkStatusURL` TEXT, `document_type` TEXT, `document_number` TEXT, `usage_limit` INTEGER NOT NULL, `first_extra_info` TEXT, `second_extra_info` TEXT, `has_offers` INTEGER NOT NULL, `position` INTEGER NOT NULL, `last_bill_update` INTEGER, `characteristics` TEXT, `agreement_start` TEXT, `agreement_end` TEXT, `product_offering_id` TEXT, `secondary_urn` TEXT, `partyRoleCategory` TEXT, `serviceProducts` TEXT, `classifications` TEXT, `partyType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `billing` (`billId` TEXT NOT NULL, `billDetailHref` TEXT, `customerAccount` TEXT, `billingDate` TEXT, `billExpirationDate` TEXT, `billState` TEXT, `amountsResume` TEXT, `billCodReferences` TEXT, PRIMARY KEY(`billId`))");
        // consumption has its own integer key, consumption_id. Its text column id is nullable and
        // not unique, so several rows may share the same id value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `consumption` (`consumption_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `description` TEXT, `bucket_spec_id` TEXT, `buckets` TEXT, `type` TEXT, `service_id` TEXT)");
        // The single column is also the primary key, so each promotion id can be stored at most
        // once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ignored_promotions` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_own_service` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `service_external_id` TEXT, `username` TEXT, `type` TEXT)");
        // room_master_table records the schema identity, so a later open can detect that the
        // stored schema differs from the one this code expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed row id 42 keeps one row in room_master_table,
        // overwriting it rather than adding another on each rebuild.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"744b7b1b0928f4b4ca8833ae40209f9c\")");
      }

      // Drops only the five entity tables; room_master_table is left in place and its row is
      // overwritten by the next createAllTables. No table declares foreign keys, so the drop order
      // does not matter.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `table_service`");
        _db.execSQL("DROP TABLE IF EXISTS `billing`");
        _db.execSQL("DROP TABLE IF EXISTS `consumption`");
        _db.execSQL("DROP TABLE IF EXISTS `ignored_promotions`");
        _db.execSQL("DROP TABLE IF EXISTS `table_own_service`");
      }

      // Forwards creation to each callback registered on the database builder, in registration
      // order. mCallbacks is null when none were registered, hence the guard.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set and the invalidation tracker initialised before the registered
      // callbacks run. That way a callback that queries or observes tables already finds a working
      // database and tracker.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called after migrations run. For each table it builds the expected shape, reads the actual
      // shape from the file with TableInfo.read, and throws IllegalStateException on the first
      // mismatch, which stops the database from opening with a schema the DAOs cannot use.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity of 48 equals the number of columns put into the map below, one
        // entry per column of table_service.
        final HashMap<String, TableInfo.Column> _columnsTableService = new HashMap<String, TableInfo.Column>(48);
        // The arguments are name, SQL type, not-null flag and position in the primary key.
        // Position 1 marks the first and only key column, and 0 marks a column outside the key. So
        // `id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL` becomes ("id", "INTEGER", true, 1).
        _columnsTableService.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTableService.put("service_number", new TableInfo.Column("service_number", "TEXT", false, 0));
        _columnsTableService.put("usage_cycle_day", new TableInfo.Column("usage_cycle_day", "INTEGER", true, 0));
        _columnsTableService.put("service_external_id", new TableInfo.Column("service_external_id", "TEXT", false, 0));
        _columnsTableService.put("service_id", new TableInfo.Column("service_id", "INTEGER", true, 0));
        _columnsTableService.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0));
        _columnsTableService.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsTableService.put("alias", new TableInfo.Column("alias", "TEXT", false, 0));
        _columnsTableService.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsTableService.put("kind", new TableInfo.Column("kind", "TEXT", false, 0));
        _columnsTableService.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsTableService.put("recurring_charge", new TableInfo.Column("recurring_charge", "REAL", true, 0));
        _columnsTableService.put("first_service_featured", new TableInfo.Column("first_service_featured", "TEXT", false, 0));
        _columnsTableService.put("second_service_featured", new TableInfo.Column("second_service_featured", "TEXT", false, 0));
        _columnsTableService.put("product_predicate", new TableInfo.Column("product_predicate", "TEXT", false, 0));
        _columnsTableService.put("accreditation_level", new TableInfo.Column("accreditation_level", "TEXT", false, 0));
        _columnsTableService.put("bucket_specification_id", new TableInfo.Column("bucket_specification_id", "TEXT", false, 0));
        _columnsTableService.put("deactivation_date", new TableInfo.Column("deactivation_date", "TEXT", false, 0));
        _columnsTableService.put("activation_date", new TableInfo.Column("activation_date", "TEXT", false, 0));
        _columnsTableService.put("productStatus", new TableInfo.Column("productStatus", "TEXT", false, 0));
        _columnsTableService.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0));
        _columnsTableService.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0));
        _columnsTableService.put("data_amount_value", new TableInfo.Column("data_amount_value", "REAL", true, 0));
        _columnsTableService.put("min_amount_value", new TableInfo.Column("min_amount_value", "REAL", true, 0));
        _columnsTableService.put("total", new TableInfo.Column("total", "INTEGER", true, 0));
        _columnsTableService.put("unlimit_call", new TableInfo.Column("unlimit_call", "INTEGER", true, 0));
        _columnsTableService.put("free_mins", new TableInfo.Column("free_mins", "TEXT", false, 0));
        _columnsTableService.put("data_included", new TableInfo.Column("data_included", "REAL", true, 0));
        _columnsTableService.put("min_included", new TableInfo.Column("min_included", "REAL", true, 0));
        _columnsTableService.put("quantity_free_destination", new TableInfo.Column("quantity_free_destination", "INTEGER", true, 0));
        _columnsTableService.put("checkStatusURL", new TableInfo.Column("checkStatusURL", "TEXT", false, 0));
        _columnsTableService.put("document_type", new TableInfo.Column("document_type", "TEXT", false, 0));
        _columnsTableService.put("document_number", new TableInfo.Column("document_number", "TEXT", false, 0));
        _columnsTableService.put("usage_limit", new TableInfo.Column("usage_limit", "INTEGER", true, 0));
        _columnsTableService.put("first_extra_info", new TableInfo.Column("first_extra_info", "TEXT", false, 0));
        _columnsTableService.put("second_extra_info", new TableInfo.Column("second_extra_info", "TEXT", false, 0));
        _columnsTableService.put("has_offers", new TableInfo.Column("has_offers", "INTEGER", true, 0));
        _columnsTableService.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        // last_bill_update is INTEGER but nullable, unlike the other INTEGER columns, matching its
        // CREATE definition, which carries no NOT NULL.
        _columnsTableService.put("last_bill_update", new TableInfo.Column("last_bill_update", "INTEGER", false, 0));
        _columnsTableService.put("characteristics", new TableInfo.Column("characteristics", "TEXT", false, 0));
        _columnsTableService.put("agreement_start", new TableInfo.Column("agreement_start", "TEXT", false, 0));
        _columnsTableService.put("agreement_end", new TableInfo.Column("agreement_end", "TEXT", false, 0));
        _columnsTableService.put("product_offering_id", new TableInfo.Column("product_offering_id", "TEXT", false, 0));
        _columnsTableService.put("secondary_urn", new TableInfo.Column("secondary_urn", "TEXT", false, 0));
        _columnsTableService.put("partyRoleCategory", new TableInfo.Column("partyRoleCategory", "TEXT", false, 0));
        _columnsTableService.put("serviceProducts", new TableInfo.Column("serviceProducts", "TEXT", false, 0));
        _columnsTableService.put("classifications", new TableInfo.Column("classifications", "TEXT", false, 0));
        _columnsTableService.put("partyType", new TableInfo.Column("partyType", "TEXT", false, 0));
        // Both sets are empty because the CREATE statement declares no foreign keys and no
        // indices. TableInfo.equals compares these sets too, so an index added by a migration
        // alone would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableService = new TableInfo("table_service", _columnsTableService, _foreignKeysTableService, _indicesTableService);
        final TableInfo _existingTableService = TableInfo.read(_db, "table_service");
        // The exception message prints both shapes, so the differing column, type or nullability
        // can be read directly from the log.
        if (! _infoTableService.equals(_existingTableService)) {
          throw new IllegalStateException("Migration didn't properly handle table_service(uy.com.tordevel.miantel.repository.database.entity.Service).\n"
                  + " Expected:\n" + _infoTableService + "\n"
                  + " Found:\n" + _existingTableService);
        }
        // billing uses its text billId as the primary key (position 1, not null), so two bills
        // with the same id cannot coexist.
        final HashMap<String, TableInfo.Column> _columnsBilling = new HashMap<String, TableInfo.Column>(8);
        _columnsBilling.put("billId", new TableInfo.Column("billId", "TEXT", true, 1));
        _columnsBilling.put("billDetailHref", new TableInfo.Column("billDetailHref", "TEXT", false, 0));
        _columnsBilling.put("customerAccount", new TableInfo.Column("customerAccount", "TEXT", false, 0));
        _columnsBilling.put("billingDate", new TableInfo.Column("billingDate", "TEXT", false, 0));
        _columnsBilling.put("billExpirationDate", new TableInfo.Column("billExpirationDate", "TEXT", false, 0));
        _columnsBilling.put("billState", new TableInfo.Column("billState", "TEXT", false, 0));
        _columnsBilling.put("amountsResume", new TableInfo.Column("amountsResume", "TEXT", false, 0));
        _columnsBilling.put("billCodReferences", new TableInfo.Column("billCodReferences", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBilling = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBilling = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBilling = new TableInfo("billing", _columnsBilling, _foreignKeysBilling, _indicesBilling);
        final TableInfo _existingBilling = TableInfo.read(_db, "billing");
        if (! _infoBilling.equals(_existingBilling)) {
          throw new IllegalStateException("Migration didn't properly handle billing(uy.com.tordevel.miantel.repository.database.entity.BillEntity).\n"
                  + " Expected:\n" + _infoBilling + "\n"
                  + " Found:\n" + _existingBilling);
        }
        // Seven entries, with the integer consumption_id as the only key column; the text id
        // column is plain data here.
        final HashMap<String, TableInfo.Column> _columnsConsumption = new HashMap<String, TableInfo.Column>(7);
        _columnsConsumption.put("consumption_id", new TableInfo.Column("consumption_id", "INTEGER", true, 1));
        _columnsConsumption.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsConsumption.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsConsumption.put("bucket_spec_id", new TableInfo.Column("bucket_spec_id", "TEXT", false, 0));
        _columnsConsumption.put("buckets", new TableInfo.Column("buckets", "TEXT", false, 0));
        _columnsConsumption.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsConsumption.put("service_id", new TableInfo.Column("service_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsumption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsumption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsumption = new TableInfo("consumption", _columnsConsumption, _foreignKeysConsumption, _indicesConsumption);
        final TableInfo _existingConsumption = TableInfo.read(_db, "consumption");
        if (! _infoConsumption.equals(_existingConsumption)) {
          throw new IllegalStateException("Migration didn't properly handle consumption(uy.com.tordevel.miantel.repository.api.model.consumption.ConsumptionResponse).\n"
                  + " Expected:\n" + _infoConsumption + "\n"
                  + " Found:\n" + _existingConsumption);
        }
        final HashMap<String, TableInfo.Column> _columnsIgnoredPromotions = new HashMap<String, TableInfo.Column>(1);
        _columnsIgnoredPromotions.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIgnoredPromotions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIgnoredPromotions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIgnoredPromotions = new TableInfo("ignored_promotions", _columnsIgnoredPromotions, _foreignKeysIgnoredPromotions, _indicesIgnoredPromotions);
        final TableInfo _existingIgnoredPromotions = TableInfo.read(_db, "ignored_promotions");
        if (! _infoIgnoredPromotions.equals(_existingIgnoredPromotions)) {
          throw new IllegalStateException("Migration didn't properly handle ignored_promotions(uy.com.tordevel.miantel.repository.database.entity.IgnoredPromotion).\n"
                  + " Expected:\n" + _infoIgnoredPromotions + "\n"
                  + " Found:\n" + _existingIgnoredPromotions);
        }
        // table_own_service repeats the service_external_id, username and type columns of
        // table_service under its own autoincrement id.
        final HashMap<String, TableInfo.Column> _columnsTableOwnService = new HashMap<String, TableInfo.Column>(4);
        _columnsTableOwnService.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTableOwnService.put("service_external_id", new TableInfo.Column("service_external_id", "TEXT", false, 0));
        _columnsTableOwnService.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsTableOwnService.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableOwnService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableOwnService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableOwnService = new TableInfo("table_own_service", _columnsTableOwnService, _foreignKeysTableOwnService, _indicesTableOwnService);
        final TableInfo _existingTableOwnService = TableInfo.read(_db, "table_own_service");
        if (! _infoTableOwnService.equals(_existingTableOwnService)) {
          throw new IllegalStateException("Migration didn't properly handle table_own_service(uy.com.tordevel.miantel.repository.database.entity.OwnService).\n"
                  + " Expected:\n" + _infoTableOwnService + "\n"
                  + " Found:\n" + _existingTableOwnService);
        }
      }
    }, "744b7b1b0928f4b4ca8833ae40209f9c", "76403807a4a4933d8408f976616e0175");
    // The low-level configuration takes the context and file name from Room's configuration and
    // installs the callback above. As a result, every create, upgrade or open passes through the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches the five entity tables by name. Observers register against these names, so
   * each must match a table created in createAllTables.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "table_service","billing","consumption","ignored_promotions","table_own_service");
  }

  /**
   * Must not run on the main thread; assertNotMainThread throws there unless main-thread queries
   * were allowed on the builder.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database may open the file first, which runs the delegate's create,
    // upgrade or open path before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction. Either every table is emptied, or, when a
      // statement throws, none is and the work is rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_service`");
      _db.execSQL("DELETE FROM `billing`");
      _db.execSQL("DELETE FROM `consumption`");
      _db.execSQL("DELETE FROM `ignored_promotions`");
      _db.execSQL("DELETE FROM `table_own_service`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even when a delete throws. If
      // setTransactionSuccessful has not run by then, the work is rolled back.
      super.endTransaction();
      // A full WAL checkpoint writes the logged changes back into the main file before VACUUM, so
      // the freed pages can be reclaimed. The cursor returned by the query is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When this method was called within an outer
      // transaction that endTransaction did not finish, compaction is skipped and only the rows
      // are deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The first null test avoids locking once the DAO exists. The
   * second, under the lock on this database, stops two threads that both saw null from building
   * two instances.
   */
  @Override
  public ServiceDao getServiceDao() {
    if (_serviceDao != null) {
      return _serviceDao;
    } else {
      synchronized(this) {
        if(_serviceDao == null) {
          _serviceDao = new ServiceDao_Impl(this);
        }
        return _serviceDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as getServiceDao, applied to the own-service DAO held in
   * _ownServiceDao.
   */
  @Override
  public OwnServiceDao getOwnServiceDao() {
    if (_ownServiceDao != null) {
      return _ownServiceDao;
    } else {
      synchronized(this) {
        if(_ownServiceDao == null) {
          _ownServiceDao = new OwnServiceDao_Impl(this);
        }
        return _ownServiceDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, applied to the billing DAO held in _billingDao.
   */
  @Override
  public BillingDao getBillingDao() {
    if (_billingDao != null) {
      return _billingDao;
    } else {
      synchronized(this) {
        if(_billingDao == null) {
          _billingDao = new BillingDao_Impl(this);
        }
        return _billingDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, applied to the consumption DAO held in _consumptionDao.
   */
  @Override
  public ConsumptionDao getConsumptionDao() {
    if (_consumptionDao != null) {
      return _consumptionDao;
    } else {
      synchronized(this) {
        if(_consumptionDao == null) {
          _consumptionDao = new ConsumptionDao_Impl(this);
        }
        return _consumptionDao;
      }
    }
  }

  /**
   * The getter's name differs from its return type; it returns the lazily created
   * IgnoredPromotionDao held in _ignoredPromotionDao, using the same double-checked pattern.
   */
  @Override
  public IgnoredPromotionDao getPromotionDao() {
    if (_ignoredPromotionDao != null) {
      return _ignoredPromotionDao;
    } else {
      synchronized(this) {
        if(_ignoredPromotionDao == null) {
          _ignoredPromotionDao = new IgnoredPromotionDao_Impl(this);
        }
        return _ignoredPromotionDao;
      }
    }
  }
}
