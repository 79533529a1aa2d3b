/*
 * Stores Service entities in table_service and reads them back, implementing the abstract
 * ServiceDao. The constructor prepares one insertion adapter, one deletion adapter, one update
 * adapter and two shared statements against the given RoomDatabase. Each public write method runs
 * its work between beginTransaction and endTransaction, so an exception thrown before
 * setTransactionSuccessful rolls that work back. Writes flatten a Service into 48 bound columns:
 * booleans become 1 or 0, lastBillUpdate becomes a Long through DateConverter, and the product and
 * classification lists become strings through the two converter instances. The three queries that
 * return Service pass each cursor row through one private reader that rebuilds the entity column
 * by column. Every acquired statement or query object is released in a finally block.
 */
package uy.com.tordevel.miantel.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.repository.database.converters.ChildServiceProductConverter;
import uy.com.tordevel.miantel.repository.database.converters.ClassificationConverter;
import uy.com.tordevel.miantel.repository.database.converters.DateConverter;
import uy.com.tordevel.miantel.repository.database.entity.Service;

/**
 * Implements ServiceDao's writes and reads over the single RoomDatabase passed to the constructor.
 * The unchecked suppression covers the raw adapter fields and the raw List and ArrayList used in
 * the query methods.
 */
@SuppressWarnings("unchecked")
public final class ServiceDao_Impl extends ServiceDao {

    /**
     * All adapters, shared statements and queries here run against this database, and each write
     * method opens its transaction directly on it.
     */
    private final RoomDatabase __db;
    /**
     * Holds the INSERT OR REPLACE statement and its 48-column binder; only insert(List) uses it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfService;
    /**
     * Deletes a row matched by id alone; only deleteService uses it.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfService;
    /**
     * Rewrites every column of the row whose id matches the entity; only the single-entity
     * updateService uses it.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfService;
    /**
     * Reusable DELETE-by-username statement. Each use must pair acquire with release so the
     * compiled statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfCleanService;
    /**
     * Reusable statement that sets checkStatusURL by service_external_id, with the same acquire
     * and release pairing as the one above.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateURLStatus;
    /**
     * This one instance serves both bind methods and the cursor reader. The string written for a
     * product list is therefore turned back into a list by the matching method of the same object.
     */
    private final ChildServiceProductConverter __childServiceProductConverter = new ChildServiceProductConverter();
    private final ClassificationConverter __classificationConverter = new ClassificationConverter();

    /**
     * Only builds the adapter and statement objects and supplies their SQL through createQuery. No
     * SQL runs here; nothing touches the database until one of the methods below is called.
     */
    public ServiceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfService = new EntityInsertionAdapter<Service>(__db) {
            public String createQuery() {
                // OR REPLACE means a row that collides on the primary or a unique key is deleted
                // and the new row written in its place. nullif(?, 0) turns an id of 0 into NULL,
                // so id 0 is stored as NULL and id 5 as 5. When id is an integer primary key,
                // SQLite then assigns a fresh rowid to the NULL case instead of storing 0.
                return "INSERT OR REPLACE INTO `table_service`(`id`,`service_number`,`usage_cycle_day`,`service_external_id`,`service_id`,`account_number`,`username`,`alias`,`type`,`kind`,`title`,`recurring_charge`,`first_service_featured`,`second_service_featured`,`product_predicate`,`accreditation_level`,`bucket_specification_id`,`deactivation_date`,`activation_date`,`productStatus`,`customerId`,`phone_number`,`data_amount_value`,`min_amount_value`,`total`,`unlimit_call`,`free_mins`,`data_included`,`min_included`,`quantity_free_destination`,`checkStatusURL`,`document_type`,`document_number`,`usage_limit`,`first_extra_info`,`second_extra_info`,`has_offers`,`position`,`last_bill_update`,`characteristics`,`agreement_start`,`agreement_end`,`product_offering_id`,`secondary_urn`,`partyRoleCategory`,`serviceProducts`,`classifications`,`partyType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the 48 placeholders in the same order as the column list above. Each bind
            // index must stay in step with that list. Adding a column means adding it to the SQL,
            // to this method, to the update binder and to the cursor reader.
            public void bind(SupportSQLiteStatement stmt, Service value) {
                // id is bound as a plain long; the 0-to-NULL mapping happens in the SQL through
                // nullif, not here.
                stmt.bindLong(1, value.id);
                // Reference-typed fields are bound as NULL when absent, because the platform's
                // bindString rejects a null argument. Primitive fields such as usageCycleDay are
                // bound directly.
                if (value.serviceNumber == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.serviceNumber);
                }
                stmt.bindLong(3, value.usageCycleDay);
                if (value.serviceExternalId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.serviceExternalId);
                }
                stmt.bindLong(5, value.serviceId);
                if (value.accountNumber == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.accountNumber);
                }
                if (value.username == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.username);
                }
                if (value.alias == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.alias);
                }
                if (value.type == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.type);
                }
                if (value.kind == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.kind);
                }
                if (value.title == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.title);
                }
                stmt.bindDouble(12, value.recurringCharge);
                if (value.serviceFeature1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.serviceFeature1);
                }
                if (value.serviceFeature2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.serviceFeature2);
                }
                if (value.productPredicate == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.productPredicate);
                }
                if (value.accreditationLevel == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.accreditationLevel);
                }
                if (value.bucketSpecificationId == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.bucketSpecificationId);
                }
                if (value.deactivationDate == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.deactivationDate);
                }
                if (value.activationDate == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.activationDate);
                }
                if (value.productStatus == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.productStatus);
                }
                if (value.customerId == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.customerId);
                }
                if (value.getPhoneNumber() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getPhoneNumber());
                }
                stmt.bindDouble(23, value.getDataAmountValue());
                stmt.bindDouble(24, value.getMinAmountValue());
                // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false.
                // The cursor reader maps any non-zero value back to true.
                final int __tmp;
                __tmp = value.isTotal() ? 1 : 0;
                stmt.bindLong(25, __tmp);
                final int __tmp_1;
                __tmp_1 = value.isUnLimitCall() ? 1 : 0;
                stmt.bindLong(26, __tmp_1);
                if (value.getFreeMins() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getFreeMins());
                }
                stmt.bindDouble(28, value.getDataIncluded());
                stmt.bindDouble(29, value.getMinIncluded());
                stmt.bindLong(30, value.getQuantityFreeDestinations());
                if (value.getCheckStatusURL() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getCheckStatusURL());
                }
                if (value.getDocumentType() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getDocumentType());
                }
                if (value.getDocumentNumber() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getDocumentNumber());
                }
                stmt.bindLong(34, value.getUsageLimit());
                if (value.extraInfo1 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.extraInfo1);
                }
                if (value.extraInfo2 == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.extraInfo2);
                }
                final int __tmp_2;
                __tmp_2 = value.getHasOffers() ? 1 : 0;
                stmt.bindLong(37, __tmp_2);
                stmt.bindLong(38, value.position);
                // lastBillUpdate goes through DateConverter.toTimestamp. A null result is written
                // as SQL NULL rather than a number, so the reader can tell a missing date apart
                // from a real timestamp.
                final Long _tmp;
                _tmp = DateConverter.toTimestamp(value.lastBillUpdate);
                if (_tmp == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, _tmp);
                }
                // networkType is written to the characteristics column, and the cursor reader
                // reads it back from that same column.
                if (value.networkType == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.networkType);
                }
                if (value.agreementStart == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.agreementStart);
                }
                if (value.agreementEnd == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.agreementEnd);
                }
                if (value.productOfferingId == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.productOfferingId);
                }
                if (value.secondaryUrn == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.secondaryUrn);
                }
                if (value.partyRoleCategory == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.partyRoleCategory);
                }
                // The product list is stored as the single string the converter returns, and a
                // null result becomes SQL NULL. The classifications list below follows the same
                // path through its own converter.
                final String _tmp_1;
                _tmp_1 = __childServiceProductConverter.toJsonChildProducts(value.serviceProductList);
                if (_tmp_1 == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = __classificationConverter.toJson(value.classifications);
                if (_tmp_2 == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, _tmp_2);
                }
                // partyType fills the 48th and last placeholder, matching the final column in the
                // INSERT list.
                if (value.partyType == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.partyType);
                }
            }
        };
        // The deletion adapter needs only the key, so its SQL and binder stay independent of the
        // column layout.
        this.__deletionAdapterOfService = new EntityDeletionOrUpdateAdapter<Service>(__db) {
            public String createQuery() {
                return "DELETE FROM `table_service` WHERE `id` = ?";
            }

            // Only id is bound, so any other differences between the entity and the stored row are
            // ignored. An id with no matching row deletes nothing.
            public void bind(SupportSQLiteStatement stmt, Service value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfService = new EntityDeletionOrUpdateAdapter<Service>(__db) {
            public String createQuery() {
                // There are 49 placeholders: 48 in SET and the id in WHERE. OR REPLACE means that
                // if the new values collide with another row's unique key, that other row is
                // removed so this update can go through.
                return "UPDATE OR REPLACE `table_service` SET `id` = ?,`service_number` = ?,`usage_cycle_day` = ?,`service_external_id` = ?,`service_id` = ?,`account_number` = ?,`username` = ?,`alias` = ?,`type` = ?,`kind` = ?,`title` = ?,`recurring_charge` = ?,`first_service_featured` = ?,`second_service_featured` = ?,`product_predicate` = ?,`accreditation_level` = ?,`bucket_specification_id` = ?,`deactivation_date` = ?,`activation_date` = ?,`productStatus` = ?,`customerId` = ?,`phone_number` = ?,`data_amount_value` = ?,`min_amount_value` = ?,`total` = ?,`unlimit_call` = ?,`free_mins` = ?,`data_included` = ?,`min_included` = ?,`quantity_free_destination` = ?,`checkStatusURL` = ?,`document_type` = ?,`document_number` = ?,`usage_limit` = ?,`first_extra_info` = ?,`second_extra_info` = ?,`has_offers` = ?,`position` = ?,`last_bill_update` = ?,`characteristics` = ?,`agreement_start` = ?,`agreement_end` = ?,`product_offering_id` = ?,`secondary_urn` = ?,`partyRoleCategory` = ?,`serviceProducts` = ?,`classifications` = ?,`partyType` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, Service value) {
                // Positions 1 to 48 mirror the insertion binder. Unlike the insert, the SQL
                // applies no nullif here, so the id is written exactly as held.
                stmt.bindLong(1, value.id);
                if (value.serviceNumber == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.serviceNumber);
                }
                stmt.bindLong(3, value.usageCycleDay);
                if (value.serviceExternalId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.serviceExternalId);
                }
                stmt.bindLong(5, value.serviceId);
                if (value.accountNumber == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.accountNumber);
                }
                if (value.username == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.username);
                }
                if (value.alias == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.alias);
                }
                if (value.type == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.type);
                }
                if (value.kind == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.kind);
                }
                if (value.title == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.title);
                }
                stmt.bindDouble(12, value.recurringCharge);
                if (value.serviceFeature1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.serviceFeature1);
                }
                if (value.serviceFeature2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.serviceFeature2);
                }
                if (value.productPredicate == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.productPredicate);
                }
                if (value.accreditationLevel == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.accreditationLevel);
                }
                if (value.bucketSpecificationId == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.bucketSpecificationId);
                }
                if (value.deactivationDate == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.deactivationDate);
                }
                if (value.activationDate == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.activationDate);
                }
                if (value.productStatus == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.productStatus);
                }
                if (value.customerId == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.customerId);
                }
                if (value.getPhoneNumber() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getPhoneNumber());
                }
                stmt.bindDouble(23, value.getDataAmountValue());
                stmt.bindDouble(24, value.getMinAmountValue());
                final int __tmp;
                __tmp = value.isTotal() ? 1 : 0;
                stmt.bindLong(25, __tmp);
                final int __tmp_1;
                __tmp_1 = value.isUnLimitCall() ? 1 : 0;
                stmt.bindLong(26, __tmp_1);
                if (value.getFreeMins() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getFreeMins());
                }
                stmt.bindDouble(28, value.getDataIncluded());
                stmt.bindDouble(29, value.getMinIncluded());
                stmt.bindLong(30, value.getQuantityFreeDestinations());
                if (value.getCheckStatusURL() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getCheckStatusURL());
                }
                if (value.getDocumentType() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getDocumentType());
                }
                if (value.getDocumentNumber() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getDocumentNumber());
                }
                stmt.bindLong(34, value.getUsageLimit());
                if (value.extraInfo1 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.extraInfo1);
                }
                if (value.extraInfo2 == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.extraInfo2);
                }
                final int __tmp_2;
                __tmp_2 = value.getHasOffers() ? 1 : 0;
                stmt.bindLong(37, __tmp_2);
                stmt.bindLong(38, value.position);
                final Long _tmp;
                _tmp = DateConverter.toTimestamp(value.lastBillUpdate);
                if (_tmp == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, _tmp);
                }
                if (value.networkType == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.networkType);
                }
                if (value.agreementStart == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.agreementStart);
                }
                if (value.agreementEnd == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.agreementEnd);
                }
                if (value.productOfferingId == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.productOfferingId);
                }
                if (value.secondaryUrn == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.secondaryUrn);
                }
                if (value.partyRoleCategory == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.partyRoleCategory);
                }
                final String _tmp_1;
                _tmp_1 = __childServiceProductConverter.toJsonChildProducts(value.serviceProductList);
                if (_tmp_1 == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = __classificationConverter.toJson(value.classifications);
                if (_tmp_2 == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, _tmp_2);
                }
                if (value.partyType == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.partyType);
                }
                // The id is bound a second time for the WHERE clause. An entity with id 7
                // therefore runs SET id = 7, ... WHERE id = 7, and its key stays unchanged. An id
                // matching no row updates nothing.
                stmt.bindLong(49, value.id);
            }
        };
        this.__preparedStmtOfCleanService = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // A NULL username never equals anything in SQL, so binding NULL here deletes no
                // rows.
                return "DELETE FROM table_service WHERE username = ?";
            }
        };
        this.__preparedStmtOfUpdateURLStatus = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // The statement is not limited to one user: every row carrying the given
                // service_external_id receives the new URL.
                return "update table_service set checkStatusURL = ? where service_external_id = ?";
            }
        };
    }

    /**
     * The whole list is written in one transaction. Either every Service is stored, or an insert
     * throws, setTransactionSuccessful is skipped, and endTransaction rolls all of them back. An
     * empty list opens and commits an empty transaction.
     */
    public void insert(List<Service> services) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfService.insert(services);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the row whose id matches the given Service, inside its own transaction.
     */
    public void deleteService(Service service) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfService.handle(service);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites the stored row with the same id as the given Service. If the entity throws while
     * being bound, the transaction is not marked successful and nothing is changed.
     */
    public void updateService(Service service) {
        __db.beginTransaction();
        try {
            __updateAdapterOfService.handle(service);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the base ServiceDao implementation inside a transaction opened here, so every statement
     * it issues through this DAO commits together or not at all. Any transaction begun by the
     * other write methods during that call nests inside this one. On Android a nested failure
     * makes the outer transaction roll back as well.
     */
    @Override
    public void updateService(final String username, final List<Service> services) {
        __db.beginTransaction();
        try {
            super.updateService(username, services);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public void cleanService(String username) {
        // The shared statement is acquired before the transaction and released only after
        // endTransaction, in the finally block. It is therefore returned for reuse even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanService.acquire();
        __db.beginTransaction();
        try {
            if (username == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, username);
            }
            // executeUpdateDelete returns the number of rows removed, which this method discards;
            // deleting zero rows is not treated as an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfCleanService.release(_stmt);
        }
    }

    /**
     * Sets checkStatusURL on every row whose service_external_id matches, across all usernames. A
     * null URL clears the column to NULL, while a null serviceExternalId matches no row, so
     * nothing changes.
     */
    public void updateURLStatus(String URL, String serviceExternalId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateURLStatus.acquire();
        __db.beginTransaction();
        try {
            if (URL == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, URL);
            }
            if (serviceExternalId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, serviceExternalId);
            }
            // The updated row count is discarded, so an id that matches nothing completes
            // silently.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, in the same order as cleanService, so a failed update
            // still returns the statement.
            __preparedStmtOfUpdateURLStatus.release(_stmt);
        }
    }

    /**
     * Returns every Service stored for the username, in whatever order SQLite yields them, since
     * there is no ORDER BY. The list is empty, never null, when nothing matches, which includes a
     * null username.
     */
    public List<Service> getServices(String username) {
        final String _sql = "SELECT * FROM table_service WHERE username = ?";
        // acquire takes a pooled query object sized for one argument. It goes back to the pool
        // through release in the finally block, after the cursor is closed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (username == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, username);
        }
        // Reads run without a transaction of their own. A read issued from inside one of the write
        // transactions sees that transaction's uncommitted changes.
        final Cursor _cursor = __db.query(_statement);
        try {
            final List value;
            // getCount sizes the list up front, so adding one entity per row never has to grow it.
            value = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                value.add(__entityCursorConverter_uyComTordevelMiantelRepositoryDatabaseEntityService(_cursor));
            }
            return value;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the user's services of one type whose accreditation level passes the filter, built
     * through the same row reader as getServices.
     */
    public List<Service> getVerifiedServicesByType(String username, String type) {
        // The <> test also drops rows whose accreditation_level is NULL, because an SQL comparison
        // with NULL is never true. Only rows with a non-null level different from the literal
        // 'wbu:acclev:null' come back.
        final String _sql = "SELECT * FROM table_service WHERE username = ? AND type = ? AND accreditation_level <> 'wbu:acclev:null'";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (username == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, username);
        }
        if (type == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, type);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final List value;
            value = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                value.add(__entityCursorConverter_uyComTordevelMiantelRepositoryDatabaseEntityService(_cursor));
            }
            return value;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Parameters arrive as (serviceExternalId, username) but are bound in SQL order, username
     * first. Swapping the arguments at a call site would look up the wrong row without any error.
     * limit 1 caps the result at one Service.
     */
    @Override
    public Service findServiceByExternalId(final String serviceExternalId, final String username) {
        final String _sql = "SELECT * FROM table_service WHERE (username = ? and service_external_id = ?) limit 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (username == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, username);
        }
        if (serviceExternalId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, serviceExternalId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // moveToFirst is false only for an empty result, which is the single path that returns
            // null instead of a Service.
            if (_cursor.moveToFirst()) {
                return __entityCursorConverter_uyComTordevelMiantelRepositoryDatabaseEntityService(_cursor);
            } else {
                return null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads only checkStatusURL for the external id, with no username filter and no ORDER BY. If
     * several users share that id, which row's value comes back is not fixed. Null is returned
     * both when no row matches and when the column holds NULL.
     */
    public String getURLStatus(String serviceExternalId) {
        final String _sql = "select checkStatusURL from table_service where service_external_id = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (serviceExternalId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, serviceExternalId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // Index 0 is the only column the SELECT projects.
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds a Service from the cursor's current row without moving the cursor, so callers must
     * position it first. Column positions are looked up by name on every call, so the method works
     * with SELECT * in any column order. A column absent from the cursor yields index -1, and its
     * field keeps whatever value new Service() gives it.
     */
    private Service __entityCursorConverter_uyComTordevelMiantelRepositoryDatabaseEntityService(
            Cursor cursor) {
        final int indexId = cursor.getColumnIndex("id");
        final int indexServiceNumber = cursor.getColumnIndex("service_number");
        final int indexUsageCycleDay = cursor.getColumnIndex("usage_cycle_day");
        final int indexServiceExternalId = cursor.getColumnIndex("service_external_id");
        final int indexServiceId = cursor.getColumnIndex("service_id");
        final int indexAccountNumber = cursor.getColumnIndex("account_number");
        final int indexUsername = cursor.getColumnIndex("username");
        final int indexAlias = cursor.getColumnIndex("alias");
        final int indexType = cursor.getColumnIndex("type");
        final int indexKind = cursor.getColumnIndex("kind");
        final int indexTitle = cursor.getColumnIndex("title");
        final int indexRecurringCharge = cursor.getColumnIndex("recurring_charge");
        final int indexServiceFeature1 = cursor.getColumnIndex("first_service_featured");
        final int indexServiceFeature2 = cursor.getColumnIndex("second_service_featured");
        final int indexProductPredicate = cursor.getColumnIndex("product_predicate");
        final int indexAccreditationLevel = cursor.getColumnIndex("accreditation_level");
        final int indexBucketSpecificationId = cursor.getColumnIndex("bucket_specification_id");
        final int indexDeactivationDate = cursor.getColumnIndex("deactivation_date");
        final int indexActivationDate = cursor.getColumnIndex("activation_date");
        final int indexProductStatus = cursor.getColumnIndex("productStatus");
        final int indexCustomerId = cursor.getColumnIndex("customerId");
        final int indexPhoneNumber = cursor.getColumnIndex("phone_number");
        final int indexDataAmount = cursor.getColumnIndex("data_amount_value");
        final int indexMinAmount = cursor.getColumnIndex("min_amount_value");
        final int indexTotal = cursor.getColumnIndex("total");
        final int indexUnlimit = cursor.getColumnIndex("unlimit_call");
        final int indexFreeMins = cursor.getColumnIndex("free_mins");
        final int indexDataIncluded = cursor.getColumnIndex("data_included");
        final int indexMinIncluded = cursor.getColumnIndex("min_included");
        final int indexQuantityFreeDestinations = cursor.getColumnIndex("quantity_free_destination");
        final int indexCheckStatusURL = cursor.getColumnIndex("checkStatusURL");
        final int indexDocumentType = cursor.getColumnIndex("document_type");
        final int indexDocumentNumber = cursor.getColumnIndex("document_number");
        final int indexUsageLimit = cursor.getColumnIndex("usage_limit");
        final int indexFirstExtraInfo = cursor.getColumnIndex("first_extra_info");
        final int indexSecondExtraInfom = cursor.getColumnIndex("second_extra_info");
        final int indexHasOffers = cursor.getColumnIndex("has_offers");
        final int indexPosition = cursor.getColumnIndex("position");
        final int indexLastBillUpdate = cursor.getColumnIndex("last_bill_update");
        // The networkType index points at the characteristics column, the same column networkType
        // is bound to on write.
        final int indexNetworkType = cursor.getColumnIndex("characteristics");
        final int indexAgreementStart = cursor.getColumnIndex("agreement_start");
        final int indexAgreementEnd = cursor.getColumnIndex("agreement_end");
        final int indexProductOfferingId = cursor.getColumnIndex("product_offering_id");
        final int indexSecondaryUrn = cursor.getColumnIndex("secondary_urn");
        final int indexPartyRoleCategory = cursor.getColumnIndex("partyRoleCategory");
        final int indexServiceProducts = cursor.getColumnIndex("serviceProducts");
        final int indexClassifications = cursor.getColumnIndex("classifications");
        final int indexPartyType = cursor.getColumnIndex("partyType");
        final Service _result = new Service();
        // Each field is assigned only when its column exists. Dropping a column from a query
        // therefore leaves the default value in place instead of failing.
        if (indexId != -1) {
            _result.id = cursor.getInt(indexId);
        }
        if (indexServiceNumber != -1) {
            _result.serviceNumber = cursor.getString(indexServiceNumber);
        }
        if (indexUsageCycleDay != -1) {
            _result.usageCycleDay = cursor.getInt(indexUsageCycleDay);
        }
        if (indexServiceExternalId != -1) {
            _result.serviceExternalId = cursor.getString(indexServiceExternalId);
        }
        if (indexServiceId != -1) {
            _result.serviceId = cursor.getLong(indexServiceId);
        }
        if (indexAccountNumber != -1) {
            _result.accountNumber = cursor.getString(indexAccountNumber);
        }
        if (indexUsername != -1) {
            _result.username = cursor.getString(indexUsername);
        }
        if (indexAlias != -1) {
            _result.alias = cursor.getString(indexAlias);
        }
        if (indexType != -1) {
            _result.type = cursor.getString(indexType);
        }
        if (indexKind != -1) {
            _result.kind = cursor.getString(indexKind);
        }
        if (indexTitle != -1) {
            _result.title = cursor.getString(indexTitle);
        }
        if (indexRecurringCharge != -1) {
            _result.recurringCharge = cursor.getDouble(indexRecurringCharge);
        }
        if (indexServiceFeature1 != -1) {
            _result.serviceFeature1 = cursor.getString(indexServiceFeature1);
        }
        if (indexServiceFeature2 != -1) {
            _result.serviceFeature2 = cursor.getString(indexServiceFeature2);
        }
        if (indexProductPredicate != -1) {
            _result.productPredicate = cursor.getString(indexProductPredicate);
        }
        if (indexAccreditationLevel != -1) {
            _result.accreditationLevel = cursor.getString(indexAccreditationLevel);
        }
        if (indexBucketSpecificationId != -1) {
            _result.bucketSpecificationId = cursor.getString(indexBucketSpecificationId);
        }
        if (indexDeactivationDate != -1) {
            _result.deactivationDate = cursor.getString(indexDeactivationDate);
        }
        if (indexActivationDate != -1) {
            _result.activationDate = cursor.getString(indexActivationDate);
        }
        if (indexProductStatus != -1) {
            _result.productStatus = cursor.getString(indexProductStatus);
        }
        if (indexCustomerId != -1) {
            _result.customerId = cursor.getString(indexCustomerId);
        }
        if (indexPhoneNumber != -1) {
            _result.setPhoneNumber(cursor.getString(indexPhoneNumber));
        }
        if (indexDataAmount != -1) {
            _result.setDataAmountValue(cursor.getDouble(indexDataAmount));
        }
        if (indexMinAmount != -1) {
            _result.setMinAmountValue(cursor.getDouble(indexMinAmount));
        }
        if (indexTotal != -1) {
            // Any non-zero integer maps to true, matching the 1 or 0 written by the binders. For
            // example, 1 gives true and 0 gives false.
            _result.setTotal(cursor.getInt(indexTotal) != 0);
        }
        if (indexUnlimit != -1) {
            _result.setUnLimitCall(cursor.getInt(indexUnlimit) != 0);
        }
        if (indexFreeMins != -1) {
            _result.setFreeMins(cursor.getString(indexFreeMins));
        }
        if (indexDataIncluded != -1) {
            _result.setDataIncluded(cursor.getDouble(indexDataIncluded));
        }
        if (indexMinIncluded != -1) {
            _result.setMinIncluded(cursor.getDouble(indexMinIncluded));
        }
        if (indexQuantityFreeDestinations != -1) {
            _result.setQuantityFreeDestinations(cursor.getInt(indexQuantityFreeDestinations));
        }
        if (indexCheckStatusURL != -1) {
            _result.setCheckStatusURL(cursor.getString(indexCheckStatusURL));
        }
        if (indexDocumentType != -1) {
            _result.setDocumentType(cursor.getString(indexDocumentType));
        }
        if (indexDocumentNumber != -1) {
            _result.setDocumentNumber(cursor.getString(indexDocumentNumber));
        }
        if (indexUsageLimit != -1) {
            _result.setUsageLimit(cursor.getInt(indexUsageLimit));
        }
        if (indexFirstExtraInfo != -1) {
            _result.extraInfo1 = cursor.getString(indexFirstExtraInfo);
        }
        if (indexSecondExtraInfom != -1) {
            _result.extraInfo2 = cursor.getString(indexSecondExtraInfom);
        }
        if (indexHasOffers != -1) {
            _result.setHasOffers(cursor.getInt(indexHasOffers) != 0);
        }
        if (indexPosition != -1) {
            _result.position = cursor.getInt(indexPosition);
        }
        if (indexLastBillUpdate != -1) {
            final Long _tmp;
            // isNull is checked first, so a NULL column reaches DateConverter.toDate as null
            // rather than as a number. This mirrors how a null timestamp was written as NULL.
            if (cursor.isNull(indexLastBillUpdate)) {
                _tmp = null;
            } else {
                _tmp = cursor.getLong(indexLastBillUpdate);
            }
            _result.lastBillUpdate = DateConverter.toDate(_tmp);
        }
        if (indexNetworkType != -1) {
            _result.networkType = cursor.getString(indexNetworkType);
        }
        if (indexAgreementStart != -1) {
            _result.agreementStart = cursor.getString(indexAgreementStart);
        }
        if (indexAgreementEnd != -1) {
            _result.agreementEnd = cursor.getString(indexAgreementEnd);
        }
        if (indexProductOfferingId != -1) {
            _result.productOfferingId = cursor.getString(indexProductOfferingId);
        }
        if (indexSecondaryUrn != -1) {
            _result.secondaryUrn = cursor.getString(indexSecondaryUrn);
        }
        if (indexPartyRoleCategory != -1) {
            _result.partyRoleCategory = cursor.getString(indexPartyRoleCategory);
        }
        if (indexServiceProducts != -1) {
            final String string = cursor.getString(indexServiceProducts);
            // The stored string goes back through the same converter instance used on write, via
            // toCodReferences. A NULL column hands null to that method.
            _result.serviceProductList = __childServiceProductConverter.toCodReferences(string);
        }
        if (indexClassifications != -1) {
            final String string = cursor.getString(indexClassifications);
            // Classifications take the reverse path of the toJson call in the binders, through
            // fromJson on the shared converter.
            _result.classifications = __classificationConverter.fromJson(string);
        }
        if (indexPartyType != -1) {
            _result.partyType = cursor.getString(indexPartyType);
        }
        // Every field whose column was present has now been set. Callers either add the Service to
        // a list or return it directly.
        return _result;
    }
}
