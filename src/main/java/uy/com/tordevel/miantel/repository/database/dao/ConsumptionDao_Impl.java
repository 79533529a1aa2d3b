/*
 * Concrete ConsumptionDao that writes ConsumptionResponse objects through their getters into the
 * consumption table and rebuilds them through setters on read. The buckets list is stored as one
 * text column by the static BucketConverter methods. Each write runs in a transaction, and
 * updateConsumption wraps clean and insert in an outer one that they nest inside. The cleaning
 * DELETE is a shared prepared statement reused across calls. Reads take a pooled query that is
 * released after the cursor closes.
 */
package uy.com.tordevel.miantel.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.repository.api.model.consumption.Bucket;
import uy.com.tordevel.miantel.repository.api.model.consumption.ConsumptionResponse;
import uy.com.tordevel.miantel.repository.database.converters.BucketConverter;

public final class ConsumptionDao_Impl extends ConsumptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConsumptionResponse> __insertionAdapterOfConsumptionResponse;

  private final SharedSQLiteStatement __preparedStmtOfClean;

  public ConsumptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConsumptionResponse = new EntityInsertionAdapter<ConsumptionResponse>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound 0 into NULL, so an object whose consumption id is still 0 does not
        // store the literal 0 in consumption_id. Any other value goes in as given and, under OR
        // REPLACE, replaces a row it conflicts with.
        return "INSERT OR REPLACE INTO `consumption`(`consumption_id`,`id`,`description`,`bucket_spec_id`,`buckets`,`type`,`service_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumptionResponse value) {
        // The consumption id is bound with bindLong and has no null branch. A value of 0 is
        // changed to NULL by the nullif in the statement.
        stmt.bindLong(1, value.getConsumptionId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getBucketSpecificationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBucketSpecificationId());
        }
        final String _tmp;
        // Buckets are written as JSON text. A null list stores NULL, which toBuckets later reads
        // back as an empty list.
        _tmp = BucketConverter.toJson(value.getBuckets());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServiceId());
        }
      }
    };
    this.__preparedStmtOfClean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM consumption WHERE  service_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<ConsumptionResponse> item) {
    __db.beginTransaction();
    try {
      // All items are inserted in one transaction, so a failure partway leaves none of them
      // written.
      __insertionAdapterOfConsumptionResponse.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Transaction
  @Override
  public void updateConsumption(String serviceId, List<ConsumptionResponse> item) {
    // The outer transaction makes clean and insert one unit. Their own begin/end calls nest inside
    // it, and any exception skips setTransactionSuccessful and rolls back both.
    __db.beginTransaction();
    try {
      super.updateConsumption(serviceId, item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Transaction
  @Override
  public void clean(String serviceId) {
    // The statement is acquired before the transaction and released in finally, so it is returned
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClean.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null serviceId binds NULL, and service_id = NULL matches nothing, so no rows are
      // deleted.
      if (serviceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, serviceId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClean.release(_stmt);
    }
  }

  @Override
  public List<ConsumptionResponse> getAll(String serviceId) {
    // The query has no ORDER BY, so SQL does not fix the order of the returned rows.
    final String _sql = "SELECT * FROM consumption WHERE service_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is sized to the row count. A service with no rows gives an empty list, never
      // null.
      final List<ConsumptionResponse> _result = new ArrayList<ConsumptionResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_uyComTordevelMiantelRepositoryApiModelConsumptionConsumptionResponse(_cursor));
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed in finally, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  private ConsumptionResponse __entityCursorConverter_uyComTordevelMiantelRepositoryApiModelConsumptionConsumptionResponse(
      Cursor cursor) {
    // A column missing from the result has index -1, and its setter is skipped, so the object
    // keeps its default value.
    final int _cursorIndexOfConsumptionId = cursor.getColumnIndex("consumption_id");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfBucketSpecificationId = cursor.getColumnIndex("bucket_spec_id");
    final int _cursorIndexOfBuckets = cursor.getColumnIndex("buckets");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfServiceId = cursor.getColumnIndex("service_id");
    final ConsumptionResponse _entity;
    _entity = new ConsumptionResponse();
    if (_cursorIndexOfConsumptionId != -1) {
      final int _tmpConsumptionId;
      _tmpConsumptionId = cursor.getInt(_cursorIndexOfConsumptionId);
      _entity.setConsumptionId(_tmpConsumptionId);
    }
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfBucketSpecificationId != -1) {
      final String _tmpBucketSpecificationId;
      _tmpBucketSpecificationId = cursor.getString(_cursorIndexOfBucketSpecificationId);
      _entity.setBucketSpecificationId(_tmpBucketSpecificationId);
    }
    if (_cursorIndexOfBuckets != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfBuckets);
      final List<Bucket> _tmpBuckets;
      // A NULL buckets column becomes an empty list here, not null.
      _tmpBuckets = BucketConverter.toBuckets(_tmp);
      _entity.setBuckets(_tmpBuckets);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      _tmpType = cursor.getString(_cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfServiceId != -1) {
      final String _tmpServiceId;
      _tmpServiceId = cursor.getString(_cursorIndexOfServiceId);
      _entity.setServiceId(_tmpServiceId);
    }
    return _entity;
  }
}
