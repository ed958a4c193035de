/*
 * Keeps one lazily opened SQLite database shared by the h_2 and c_2 objects, which each get a
 * reference back to this object when it is built. Database access goes through a(), which refuses
 * the main thread. Queries run on a background AsyncTask, and their result or error is handed to a
 * callback on the UI thread. Inserting a record is done as one transaction inside such a query.
 * b() releases both objects and closes the helper.
 */
package com.facebook.ads.internal.e;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.annotation.WorkerThread;

/**
 * This owns one SQLiteOpenHelper shared by the two table objects b and c. The helper is created
 * lazily in openDatabase() and closed by b().
 */
public class d_2 {

    private final h_2 b;
    private final c_2 c;
    private final Context context;

    private SQLiteOpenHelper helper;

    public d_2(final Context context) {
        this.context = context;
        this.b = new h_2(this);
        this.c = new c_2(this);
    }

    /**
     * Synchronized on this instance, so two first calls racing from worker threads still create
     * only one helper.
     */
    private synchronized SQLiteDatabase openDatabase() {
        if (helper == null) {
            helper = new e_2(context, this);
        }

        return helper.getWritableDatabase();
    }

    public SQLiteDatabase a() {
        // Comparing this thread's looper with the main looper detects the UI thread, so disk work
        // there fails fast instead of blocking the screen.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot call getDatabase from the UI thread!");
        }

        return openDatabase();
    }

    /**
     * query.b() runs on a worker thread. The callback is then called on the UI thread with either
     * the result or the error's two values, and a() is called last in both cases.
     */
    public <T> AsyncTask a(final f_2<T> query, final a_2<T> callback) {
        return com.facebook.ads.internal.util.g_2.a(new AsyncTask<Void, Void, T>() {
            // error reported by the query, null on success
            private f_2.a_2 error;

            @Override
            protected T doInBackground(final Void... params) {
                T result = null;
                try {
                    result = query.b();
                    // The error is read after b() returns, so any error the query recorded while
                    // it ran is seen.
                    error = query.c();
                } catch (final SQLiteException e) {
                    // An SQLiteException thrown out of b() is reported as UNKNOWN, and the result
                    // stays null.
                    error = f_2.a_2.UNKNOWN;
                }

                return result;
            }

            @Override
            protected void onPostExecute(T result) {
                if (error == null) {
                    callback.a(result);
                } else {
                    callback.a(error.a(), error.b());
                }

                callback.a();
            }
        }, new Void[0]);
    }

    public AsyncTask a(final com.facebook.ads.internal.g.d_2 record, final a_2<String> callback) {
        return a(new i() {
            @Override
            public String b() {
                String cacheReturnId;
                try {
                    final SQLiteDatabase db = d_2.this.a();
                    // The transaction makes both writes commit together. If
                    // setTransactionSuccessful is not reached, endTransaction rolls them back.
                    db.beginTransaction();

                    try {
                        // If record.d() is null, nothing is written and null is returned without
                        // an error, so the callback gets a null result.
                        cacheReturnId = record.d() != null
                                ? d_2.this.c.a(
                                        d_2.this.b.a(record.d()),
                                        record.a().c,
                                        record.b(),
                                        record.e(),
                                        record.f(),
                                        record.g(),
                                        record.h())
                                : null;

                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } catch (final Exception e) {
                    a(f_2.a_2.DATABASE_INSERT);
                    cacheReturnId = null;
                }

                return cacheReturnId;
            }
        }, callback);
    }

    @WorkerThread
    public boolean a(final String url) {
        return c.a(url);
    }

    /**
     * Releases all tables and closes the database helper.
     */
    public void b() {
        // Tables are released before the helper is closed. Because it is then cleared, the next
        // openDatabase() call opens a new helper.
        final g_2[] tables = c();

        for (final g_2 table : tables) {
            table.d();
        }
        // The null check lets b() run before any open, or run twice.
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    public g_2[] c() {
        return new g_2[]{b, c};
    }

    @WorkerThread
    public Cursor d() {
        return c.c();
    }

    @WorkerThread
    public Cursor e() {
        return b.c();
    }

    @WorkerThread
    public void f() {
        b.f();
    }
}
