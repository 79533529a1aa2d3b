/*
 * Concrete IgnoredPromotionDao over the ignored_promotions table, whose one column is id. An
 * insertion adapter writes the id, and a shared prepared DELETE clears every row. Reads map each
 * cursor row to an IgnoredPromotion built through its one-argument constructor. Each write runs
 * inside its own transaction, which commits only when the statement completes.
 */
package uy.com.tordevel.miantel.repository.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.repository.database.entity.IgnoredPromotion;

public final class IgnoredPromotionDao_Impl extends IgnoredPromotionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IgnoredPromotion> __insertionAdapterOfIgnoredPromotion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IgnoredPromotionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIgnoredPromotion = new EntityInsertionAdapter<IgnoredPromotion>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops the statement, undoes its change and throws,
        // so add never reaches setTransactionSuccessful.
        return "INSERT OR ABORT INTO `ignored_promotions`(`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IgnoredPromotion value) {
        // A null id binds as SQL NULL instead of passing null to bindString.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ignored_promotions";
        return _query;
      }
    };
  }

  @Override
  public void add(IgnoredPromotion ignoredPromotion) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfIgnoredPromotion.insert(ignoredPromotion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after it ends, even
    // if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // There are no arguments to bind, and the DELETE has no WHERE clause, so every row is
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<IgnoredPromotion> getIgnored() {
    final String _sql = "select * from ignored_promotions";
    // The query has no placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // An empty table gives an empty list, never null.
      final List<IgnoredPromotion> _result = new ArrayList<IgnoredPromotion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_uyComTordevelMiantelRepositoryDatabaseEntityIgnoredPromotion(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private IgnoredPromotion __entityCursorConverter_uyComTordevelMiantelRepositoryDatabaseEntityIgnoredPromotion(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final String _tmpId;
    // The id goes to the constructor and not to a field, so a missing column is turned into a null
    // argument before the object is built.
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final IgnoredPromotion _result = new IgnoredPromotion(_tmpId);
    return _result;
  }
}
