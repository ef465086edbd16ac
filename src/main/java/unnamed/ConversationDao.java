/*
 * Stores and reads private messages through the given database helper, one table row per message.
 * insert writes a message with its conversation id and read flag. queryConversations turns rows
 * back into messages ordered by arrival_sequence, and loadSnapshot groups those messages per
 * conversation. updateReadState sets the read flag for a whole conversation at once.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads and writes the private_messages table. */
public final class ConversationDao {
    private final PrivateMessageDatabase database;

    public ConversationDao(PrivateMessageDatabase database) {
        this.database = database;
    }

    public void close() {
        database.close();
    }

    public void insert(String conversationId, AlritixMessage message, boolean read) {
        ContentValues values = new ContentValues();
        // The timestamp is stored as epoch milliseconds and the read flag as 1 or 0, the forms
        // queryConversations reads back.
        values.put("conversation_id", conversationId);
        values.put("message_id", message.id);
        values.put("sender", message.sender);
        values.put("sender_peer_id", message.senderPeerId);
        values.put("content", message.content);
        values.put("timestamp", message.timestamp.getTime());
        values.put("is_read", read ? 1 : 0);
        database.getWritableDatabase().insert("private_messages", null, values);
    }

    /** Every conversation's messages in arrival order. */
    public Map<String, List<AlritixMessage>> loadSnapshot() {
        // A LinkedHashMap keeps conversations in the order of their first message, and each list
        // stays in arrival order because rows come sorted. No rows give an empty map.
        Map<String, List<AlritixMessage>> snapshot = new LinkedHashMap<>();
        for (ConversationRow row : queryConversations(null, null, null)) {
            snapshot.computeIfAbsent(row.conversationId, key -> new ArrayList<>()).add(row.message);
        }
        return snapshot;
    }

    /**
     * A null selection, args and groupBy read the whole table. The arrival_sequence ordering
     * applies to any selection.
     */
    public List<ConversationRow> queryConversations(String selection, String[] args, String groupBy) {
        List<ConversationRow> rows = new ArrayList<>();
        // try-with-resources closes the cursor even when getColumnIndexOrThrow throws because a
        // column is missing.
        try (Cursor cursor = database.getReadableDatabase().query("private_messages", null, selection, args, groupBy,
                null, "arrival_sequence")) {
            while (cursor.moveToNext()) {
                // Only id, sender, content, timestamp and sender peer id come from the row. The
                // other message fields get fixed nulls, false, true and 0 whatever was stored.
                AlritixMessage message = new AlritixMessage(cursor.getString(cursor.getColumnIndexOrThrow("message_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("sender")),
                        cursor.getString(cursor.getColumnIndexOrThrow("content")), null,
                        new Date(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))), false, null, true, null,
                        cursor.getString(cursor.getColumnIndexOrThrow("sender_peer_id")), null, null, null, false, null,
                        null, null, 0);
                rows.add(new ConversationRow(cursor.getString(cursor.getColumnIndexOrThrow("conversation_id")), message,
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_read")) != 0));
            }
        }
        return rows;
    }

    /** Marks every message of a conversation read or unread; gives the rows changed. */
    public Integer updateReadState(String conversationId, boolean read) {
        ContentValues values = new ContentValues();
        values.put("is_read", read ? 1 : 0);
        // The changed-row count is boxed into an Integer; 0 means the conversation had no rows.
        return database.getWritableDatabase().update("private_messages", values, "conversation_id = ?",
                new String[] {conversationId});
    }
}
