/*
 * Concrete OwnServiceDao that writes OwnService fields directly into table_own_service and
 * rebuilds them from cursor rows. insert runs one transaction for the whole list. upsert wraps the
 * base class's delete and insert in an outer transaction that they nest inside. delete reuses one
 * shared prepared statement on each call. The read drops own services whose external id already
 * appears in table_service.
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

import uy.com.tordevel.miantel.repository.database.entity.OwnService;

public final class OwnServiceDao_Impl extends OwnServiceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OwnService> __insertionAdapterOfOwnService;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public OwnServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOwnService = new EntityInsertionAdapter<OwnService>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound 0 into NULL, so an OwnService whose id is still 0 does not store
        // the literal 0 in the id column.
        return "INSERT OR REPLACE INTO `table_own_service`(`id`,`service_external_id`,`username`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OwnService value) {
        // The id is a primitive bound with bindLong, so there is no null branch. A value of 0 is
        // changed to NULL by the nullif in the statement.
        stmt.bindLong(1, value.id);
        if (value.serviceExternalId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serviceExternalId);
        }
        if (value.username == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.username);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_own_service WHERE username = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<OwnService> ownServices) {
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any row leaves none of the list written.
      __insertionAdapterOfOwnService.insert(ownServices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Transaction
  @Override
  public void upsert(String username, List<OwnService> ownServices) {
    // The outer transaction makes delete and insert one unit. Their inner begin/end pairs nest
    // inside it, and an exception from either skips setTransactionSuccessful and rolls back both.
    __db.beginTransaction();
    try {
      super.upsert(username, ownServices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String username) {
    // The statement is acquired before the transaction and released in finally, so it is returned
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null username binds NULL, and username = NULL matches nothing, so no rows are removed.
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, username);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<OwnService> getAllOwnService(String username) {
    // Example: an own service of user U with external id X is hidden if any table_service row, for
    // any user, has X. A row whose service_external_id is NULL is always kept, because NULL =
    // anything is never true, so NOT EXISTS holds.
    final String _sql = "SELECT * FROM table_own_service WHERE username = ? AND NOT EXISTS (SELECT 1 FROM table_service WHERE table_own_service.service_external_id = table_service.service_external_id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // A user with no matching rows gets an empty list, never null.
      final List<OwnService> _result = new ArrayList<OwnService>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_uyComTordevelMiantelRepositoryDatabaseEntityOwnService(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private OwnService __entityCursorConverter_uyComTordevelMiantelRepositoryDatabaseEntityOwnService(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column that is absent, and that field then keeps the
    // OwnService default.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfServiceExternalId = cursor.getColumnIndex("service_external_id");
    final int _cursorIndexOfUsername = cursor.getColumnIndex("username");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final OwnService _entity;
    _entity = new OwnService();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      // The id is read with getInt and assigned straight to the public field.
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.id = _tmpId;
    }
    if (_cursorIndexOfServiceExternalId != -1) {
      final String _tmpServiceExternalId;
      _tmpServiceExternalId = cursor.getString(_cursorIndexOfServiceExternalId);
      _entity.serviceExternalId = _tmpServiceExternalId;
    }
    if (_cursorIndexOfUsername != -1) {
      final String _tmpUsername;
      _tmpUsername = cursor.getString(_cursorIndexOfUsername);
      _entity.username = _tmpUsername;
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      _tmpType = cursor.getString(_cursorIndexOfType);
      _entity.type = _tmpType;
    }
    return _entity;
  }
}
