/*
 * Concrete BillingDao over a RoomDatabase. An insertion adapter binds BillEntity fields into an
 * INSERT OR REPLACE, and a shared prepared DELETE is reused for each account. A cursor mapper
 * rebuilds the entities on read. The amountsResume and billCodReferences fields pass through a
 * BillsConverter instance to and from text columns. Each write runs in its own transaction, and
 * updateBilling opens an outer one that the nested cleanBilling and insert calls join.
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

import uy.com.tordevel.miantel.repository.database.converters.BillsConverter;
import uy.com.tordevel.miantel.repository.database.entity.BillEntity;

public final class BillingDao_Impl extends BillingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BillEntity> __insertionAdapterOfBillEntity;

  /**
   * One converter instance is shared by bind and by the cursor mapper for the two columns that
   * hold nested values.
   */
  private final BillsConverter __billsConverter = new BillsConverter();

  private final SharedSQLiteStatement __preparedStmtOfCleanBilling;

  public BillingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each entity gets one INSERT OR REPLACE. Values bind by position 1 to 8 in the same order as
    // the column list in createQuery, so adding a field means changing both places.
    this.__insertionAdapterOfBillEntity = new EntityInsertionAdapter<BillEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `billing`(`billId`,`billDetailHref`,`customerAccount`,`billingDate`,`billExpirationDate`,`billState`,`amountsResume`,`billCodReferences`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillEntity value) {
        // Each nullable String binds as SQL NULL when it is null, because Android's bindString
        // rejects a null argument.
        if (value.billId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.billId);
        }
        if (value.billDetailHref == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.billDetailHref);
        }
        if (value.customerAccount == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.customerAccount);
        }
        if (value.billingDate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.billingDate);
        }
        if (value.billExpirationDate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.billExpirationDate);
        }
        if (value.billState == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.billState);
        }
        final String _tmp;
        // The converter turns the nested amounts into text. A null result stores NULL in column 7.
        _tmp = __billsConverter.toJsonAmountResume(value.amountsResume);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __billsConverter.toJsonCodReferences(value.billCodReferences);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
    // This prepared DELETE is shared across calls. Each acquire must be matched by a release so
    // the compiled statement can be reused.
    this.__preparedStmtOfCleanBilling = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM billing WHERE customerAccount = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<BillEntity> bills) {
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if any row fails, none of the list is
      // written.
      __insertionAdapterOfBillEntity.insert(bills);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Transaction
  @Override
  public void updateBilling(String accountNumber, List<BillEntity> bills) {
    // This outer transaction wraps the base class's delete-then-insert. The begin/end pairs in
    // cleanBilling and insert nest inside it. If either one throws, setTransactionSuccessful is
    // skipped and the whole refresh rolls back.
    __db.beginTransaction();
    try {
      super.updateBilling(accountNumber, bills);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Transaction
  @Override
  public void cleanBilling(String accountNumber) {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanBilling.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null account binds NULL. Because customerAccount = NULL is never true in SQL, nothing is
      // deleted.
      if (accountNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, accountNumber);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanBilling.release(_stmt);
    }
  }

  @Override
  public List<BillEntity> getAllBills(String accountNumber) {
    // billExpirationDate is written with bindString, so the descending sort is text order. It
    // matches date order only when the stored format sorts by character, as year-month-day does.
    final String _sql = "SELECT * FROM billing WHERE customerAccount = ? order by billExpirationDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete, a null account matches no rows and gives an empty list.
    if (accountNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountNumber);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is sized to the row count. An account with no bills returns an empty list, never
      // null.
      final List<BillEntity> _result = new ArrayList<BillEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_uyComTordevelMiantelRepositoryDatabaseEntityBillEntity(_cursor));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  private BillEntity __entityCursorConverter_uyComTordevelMiantelRepositoryDatabaseEntityBillEntity(
      Cursor cursor) {
    // Columns are looked up by name. getColumnIndex gives -1 for a column absent from the result,
    // and that field keeps BillEntity's default instead of failing.
    final int _cursorIndexOfBillId = cursor.getColumnIndex("billId");
    final int _cursorIndexOfBillDetailHref = cursor.getColumnIndex("billDetailHref");
    final int _cursorIndexOfCustomerAccount = cursor.getColumnIndex("customerAccount");
    final int _cursorIndexOfBillingDate = cursor.getColumnIndex("billingDate");
    final int _cursorIndexOfBillExpirationDate = cursor.getColumnIndex("billExpirationDate");
    final int _cursorIndexOfBillState = cursor.getColumnIndex("billState");
    final int _cursorIndexOfAmountsResume = cursor.getColumnIndex("amountsResume");
    final int _cursorIndexOfBillCodReferences = cursor.getColumnIndex("billCodReferences");
    final BillEntity _entity;
    _entity = new BillEntity();
    if (_cursorIndexOfBillId != -1) {
      _entity.billId = cursor.getString(_cursorIndexOfBillId);
    }
    if (_cursorIndexOfBillDetailHref != -1) {
      _entity.billDetailHref = cursor.getString(_cursorIndexOfBillDetailHref);
    }
    if (_cursorIndexOfCustomerAccount != -1) {
      _entity.customerAccount = cursor.getString(_cursorIndexOfCustomerAccount);
    }
    if (_cursorIndexOfBillingDate != -1) {
      _entity.billingDate = cursor.getString(_cursorIndexOfBillingDate);
    }
    if (_cursorIndexOfBillExpirationDate != -1) {
      _entity.billExpirationDate = cursor.getString(_cursorIndexOfBillExpirationDate);
    }
    if (_cursorIndexOfBillState != -1) {
      _entity.billState = cursor.getString(_cursorIndexOfBillState);
    }
    if (_cursorIndexOfAmountsResume != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfAmountsResume);
      // The raw text, which is null for a NULL column, is handed to the converter, so
      // BillsConverter decides how a missing value is represented.
      _entity.amountsResume = __billsConverter.toAmountResume(_tmp);
    }
    if (_cursorIndexOfBillCodReferences != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfBillCodReferences);
      _entity.billCodReferences = __billsConverter.toCodReferences(_tmp_1);
    }
    return _entity;
  }
}
