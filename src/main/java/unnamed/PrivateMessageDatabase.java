package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The local database of private messages, one row a message in arrival order. */
public final class PrivateMessageDatabase extends SQLiteOpenHelper {
    public PrivateMessageDatabase(Context context) {
        super(context, "private_messages.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE private_messages (arrival_sequence INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "conversation_id TEXT NOT NULL, message_id TEXT NOT NULL, sender TEXT, sender_peer_id TEXT, "
                + "content TEXT, timestamp INTEGER, is_read INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
