/*
 * Looks up a contact's display name or photo from a phone number through the ContactsContract
 * phone lookup URI, and converts numbers between a local form with a leading 0 and a form with the
 * 598 prefix. It also checks numbers against a fixed pattern and builds an autocomplete adapter
 * over the phone contacts. Each lookup opens its own content resolver query and closes the cursor
 * before returning. The adapter puts the normalized digits of the chosen contact into the text
 * field.
 */
package uy.com.tordevel.miantel.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uy.com.tordevel.miantel.R;

public class ContactUtils {

    /**
     * Accepts either a plus sign followed by 11 digits whose first is non-zero, or an optional 0
     * followed by 8 digits whose first is non-zero. For example "+59899123456" and "099123456"
     * both match, while "59899123456" does not.
     */
    private static final String PHONE_NUMBER_VALIDATION = "^((\\+[1-9][0-9]{10})|([0]?[1-9][0-9]{7}))$";//uses 0 prefix and no spaces
    private static final String EMPTY_STRING = "";

    /**
     * Returns the display name from the first row the lookup returns. It returns null when the
     * resolver gives no cursor or when no contact has that number.
     */
    public static String getContactName(Context context, String phoneNumber) {
        // define the columns I want the query to return

        String[] projection = new String[] {
                ContactsContract.PhoneLookup.DISPLAY_NAME
        };//This won't return all results if there is the same number twice

        String contactName = null;

        // encode the phone number and build the filter URI
        Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));

        // query time
        Cursor cursor = context.getContentResolver().query(contactUri, projection, null, null, null);

        if(cursor != null) {

            if (cursor.moveToFirst()) {
                contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }

            // Closing here releases the cursor on both paths, whether or not a row was found.
            if(!cursor.isClosed()) cursor.close();
        }

        return contactName;

    }
    /**
     * Always returns a bitmap from the contact's photo when one can be opened, otherwise the
     * default account icon. If the stream cannot be decoded, BitmapFactory.decodeStream yields
     * null and that null is returned.
     */
    public static Bitmap retrieveContactPhoto(Context context, String phoneNumber) {
        String contactId = null;
        // Get the contact id
        String[]
                projection = new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.Contacts._ID};

        Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));

        // query time
        Cursor cursor = context.getContentResolver().query(contactUri, projection, null, null, null);

        if(cursor != null) {

            // Every row is read, so when several contacts share the number the id kept is the one
            // from the last row.
            while (cursor.moveToNext()) {
                contactId = cursor.getString(cursor.getColumnIndexOrThrow(
                        ContactsContract.Contacts._ID));
            }
            cursor.close();
        }

        // The default icon is decoded first, so every path that finds no id or no photo stream
        // falls back to it.
        Bitmap photo = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_account_circle);

        try {
            if (contactId != null) {
                // A non-numeric id makes Long.valueOf throw NumberFormatException, which the catch
                // below absorbs, leaving the default icon.
                InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.valueOf(contactId)));

                if (inputStream != null) {
                    photo = BitmapFactory.decodeStream(inputStream);
                    if (inputStream != null)
                        inputStream.close();
                }
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }

        return photo;
    }

    /**
     * Try to remove all the non number characters in a phone test number
     *
     * @param cursorData Cursor data.
     * @return A String containing digits
     */
    public static String normalizePhoneNumberToOnlyDigits(final String cursorData) {
        // Strips every non-digit and then turns a leading 598 into 0. For example "+598 99 123
        // 456" becomes "59899123456" and then "099123456".
        String phoneNumber = cursorData.replaceAll("\\D+","");
        return phoneNumber.startsWith("598") ? phoneNumber.replaceFirst("598", "0") : phoneNumber;
    }

    /**
     * Adds the 598 prefix to the received phone number
     * @param phoneNumber The phone number
     * @return The phone number prefixed with 598
     */
    public static String phoneWithPrefix(String phoneNumber) {
        // This is the inverse of the normalization above. Because the number starts with "0", the
        // first "0" replaced is the leading one, so "099123456" becomes "59899123456".
        return phoneNumber.startsWith("0") ?
                phoneNumber.replaceFirst("0", "598") :
                phoneNumber;
    }

    /**
     * Returns false for null and for any exception raised while matching. The pattern is compiled
     * again on each call.
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        if(phoneNumber == null) {
            return false;
        } else {
            boolean result = false;
            try {
                Pattern pattern = Pattern.compile(PHONE_NUMBER_VALIDATION);
                Matcher matcher = pattern.matcher(phoneNumber);
                result = matcher.matches();
            }catch (Exception ex) {
                ex.printStackTrace();
            }

            return result;
        }
    }

    public static SimpleCursorAdapter createContactsAutoCompleteAdapter(final Context context) {
        // The adapter starts with no cursor, and a cursor only arrives through the filter below.
        // The display name and the number are bound to the two text views of the stock two-line
        // list item.
        final SimpleCursorAdapter adapter = new SimpleCursorAdapter(context,
                android.R.layout.simple_list_item_2,
                null,
                new String[] {
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                },
                new int[] {
                        android.R.id.text1, android.R.id.text2 },
                0);

        adapter.setCursorToStringConverter(cursor -> {
            // When a suggestion is picked, this value is written into the text field: the number
            // in digits-only local form rather than the display name.
            return normalizePhoneNumberToOnlyDigits(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
        });

        // Query the phone contacts matching the typed text
        adapter.setFilterQueryProvider(constraint -> {
            // A null constraint yields no cursor, so no suggestions are shown.
            if (constraint == null) {
                return null;
            }
            // A null projection returns all columns, so both bound columns, and the _id column the
            // adapter needs, are present.
            return context.getContentResolver().query(
                    Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI,
                            constraint.toString()),
                    null,
                    null,
                    null,
                    null
            );
        });

        return adapter;
    }
}
