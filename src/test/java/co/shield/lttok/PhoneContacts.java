/*
 * Test content provider that answers every contacts query with the same fixed list, whatever URI,
 * selection or sort order is asked. Inserts, updates and deletes return null or 0 and change
 * nothing.
 */
package co.shield.lttok;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/** The device's contacts provider: a name and a number a contact, in the columns asked for. */
public class PhoneContacts extends ContentProvider {

    /**
     * Public and mutable so a test can change the contacts before a query. Each entry is a name
     * then a number, and the numbers keep their spaces, dashes and country code as written.
     */
    public static final List<String[]> contacts = new ArrayList<>(List.of(new String[]{"Asha Rao", "98123 45670"},
            new String[]{"Dev Nair", "+91 98123-45671"}, new String[]{"Short Number", "12345"}));

    @Override
    public boolean onCreate() {
        // Returning true marks the provider as loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Each row puts the number under NUMBER and the name under DISPLAY_NAME, and leaves any
        // other requested column null, so the cursor has exactly the columns asked for, in that
        // order.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String[] contact : contacts) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? contact[1]
                        : projection[i].equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME) ? contact[0] : null;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
