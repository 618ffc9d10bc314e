/*
 * Answers every MessagesDao call on a RoomDatabase by handing SQL and arguments to a few private
 * helpers that read one row, a list, a single value or a live flow, or run an update in a write
 * transaction. acquire sizes a pooled RoomSQLiteQuery from the arguments and binds them, with a
 * List argument spreading over one placeholder per item. __bind writes a MessageEntity into the 28
 * columns of COLUMNS in that order, and __entityCursorConverter_MessageEntity reads them back by
 * name. Calls that span several statements run the interface's default body inside
 * withTransaction.
 */
package com.zoho.livechat.android.modules.messages.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of MessagesDao over the messages table. Each query's named arguments are
 * bound in the order that they appear in its SQL; a name that the method does not take is left
 * unbound (NULL), as SQLite does.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesDao_Impl implements MessagesDao {
  // Flows from queryFlow watch only this table, so a change to another table does not run them
  // again.
  private static final String[] TABLES = new String[] {"messages"};

  // Column order is bind order: __bind writes index 1 to acknowledgement_key and 28 to
  // previous_message_time, and updateMessage builds its SET clause from this string, so a column
  // moved or added here must move in __bind too.
  private static final String COLUMNS = "`acknowledgement_key`,`conversationId`,`chat_id`,`rChatId`,`wmsChatId`,`messageId`,`messageUId`,`client_message_id`,`type`,`status`,`content`,`sender`,`displayName`,`attachment`,`extras`,`meta`,`info_message`,`reply_to`,`respondedMessage`,`is_bot`,`chatVisibility`,`isTyping`,`isDeleted`,`deletedTime`,`is_edited`,`server_time`,`client_time`,`previous_message_time`";

  // Exactly 28 placeholders, one per COLUMNS entry.
  private static final String VALUES = "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

  private final RoomDatabase __db;

  public MessagesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // The caller's query runs with its own bound arguments; only the first row is converted, no row
  // gives null, and unlike queryOne nothing is released because the caller owns the query object.
  @Override
  public Object getMessage(final SupportSQLiteQuery sqLiteQuery, final Continuation<? super MessageEntity> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read on Room's query dispatcher; the write helpers pass true to use its
    // transaction dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageEntity>() {
      @Override
      public MessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter_MessageEntity(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMessage(final String acknowledgementKey, final String chatId, final String messageId, final Continuation<? super MessageEntity> $completion) {
    return queryOne("SELECT * FROM messages WHERE acknowledgement_key = ? AND chat_id = ? AND messageId = ? LIMIT 1", $completion, acknowledgementKey, chatId, messageId);
  }

  // As the single-row form above, but every row is converted, in the order the caller's SQL gives.
  @Override
  public Object getMessages(final SupportSQLiteQuery sqLiteQuery, final Continuation<? super List<MessageEntity>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
        try {
          return __listOf(_cursor);
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Arguments go chatId first because chat_id comes first in the SQL, although the method takes
  // the key first; Room runs the query again and emits after each change it detects in the
  // messages table.
  @Override
  public Flow<List<MessageEntity>> getMessages(final String acknowledgementKey, final String chatId) {
    return queryFlow("SELECT * FROM messages WHERE chat_id = ? AND acknowledgement_key = ? ORDER BY server_time DESC", chatId, acknowledgementKey);
  }

  // Same argument swap plus type; this query has no ORDER BY, so rows come in whatever order
  // SQLite returns.
  @Override
  public Flow<List<MessageEntity>> getMessages(final String acknowledgementKey, final String chatId, final String type) {
    return queryFlow("SELECT * FROM messages WHERE chat_id = ? AND acknowledgement_key = ? AND type = ?", chatId, acknowledgementKey, type);
  }

  @Override
  public Object getMessagesList(final String acknowledgementKey, final String chatId, final Continuation<? super List<MessageEntity>> $completion) {
    return queryList("SELECT * FROM messages WHERE chat_id = ? AND acknowledgement_key = ?", $completion, chatId, acknowledgementKey);
  }

  @Override
  public Object getAllMessages(final String acknowledgementKey, final Continuation<? super List<MessageEntity>> $completion) {
    return queryList("SELECT * FROM messages WHERE acknowledgement_key = ? ORDER BY server_time DESC", $completion, acknowledgementKey);
  }

  // placeholders gives one ? per id, so three ids make IN (?,?,?), and bindArgs spreads the list
  // over them; an empty list makes IN (), which SQLite accepts and which matches no row.
  @Override
  public Object getMessages(final List<String> messageIds, final Continuation<? super List<MessageEntity>> $completion) {
    return queryList("SELECT * FROM messages WHERE messageId IN (" + placeholders(messageIds.size()) + ")", $completion, messageIds);
  }

  @Override
  public Object getMessages(final String acknowledgementKey, final String chatId, final List<Integer> status, final Continuation<? super List<MessageEntity>> $completion) {
    // Worked binding: chatId "c", status [1, 2], key "k" makes status IN (?,?), countArgs gives 4
    // slots, and they bind 1 = "c", 2 = 1, 3 = 2, 4 = "k".
    return queryList("SELECT * FROM messages WHERE chat_id = ? AND status IN (" + placeholders(status.size()) + ") AND acknowledgement_key = ?  ORDER BY server_time DESC", $completion, chatId, status, acknowledgementKey);
  }

  @Override
  public Object getMeta(final String acknowledgementKey, final String messageId, final Continuation<? super String> $completion) {
    return queryValue("SELECT meta FROM messages WHERE acknowledgement_key = ? AND messageId = ?", String.class, $completion, acknowledgementKey, messageId);
  }

  @Override
  public Object getLastModifiedTime(final String chatId, final Continuation<? super Long> $completion) {
    // Only rows with client_time above 0 count, so zero and NULL times never become the minimum;
    // with no such row MIN gives NULL and the answer is null.
    return queryValue("SELECT MIN(client_time) as client_time FROM messages WHERE client_time > 0  and chat_id = ?", Long.class, $completion, chatId);
  }

  // Runs the caller's query and takes its first column as text; the caller decides what it
  // selects.
  @Override
  public Object getCipherVersion(final SupportSQLiteQuery rawQuery, final Continuation<? super String> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
        try {
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMessagesCount(final String chatId, final String messageType, final Continuation<? super Integer> $completion) {
    // COUNT always returns a row, so the answer is 0 or more, and queryValue turns any missing
    // Integer into 0 as well.
    return queryValue("SELECT COUNT(*) FROM messages WHERE chat_id  = ? AND type = ?", Integer.class, $completion, chatId, messageType);
  }

  @Override
  public Object deleteByType(final String chatId, final String messageType, final Continuation<? super Unit> $completion) {
    return executeUnit("DELETE FROM messages WHERE chat_id  = ? AND type = ?", $completion, chatId, messageType);
  }

  @Override
  public Object delete(final String chatId, final Continuation<? super Unit> $completion) {
    return executeUnit("DELETE FROM messages WHERE chat_id  = ?", $completion, chatId);
  }

  @Override
  public Object delete(final String chatId, final String messageId, final Continuation<? super Unit> $completion) {
    return executeUnit("DELETE FROM messages WHERE chat_id  = ? AND messageId = ?", $completion, chatId, messageId);
  }

  @Override
  public Object deleteMessages(final SupportSQLiteQuery sqLiteQuery, final Continuation<? super Integer> $completion) {
    // The caller's SQL decides what is deleted; rawUpdate supplies the count.
    return rawUpdate(sqLiteQuery, $completion);
  }

  @Override
  public Object getMessageCount(final String chatId, final String messageId, final Continuation<? super Integer> $completion) {
    // Counting chat_id skips rows where it is NULL; no match gives 0.
    return queryValue("SELECT COUNT(chat_id) FROM messages WHERE chat_id = ? AND messageId = ?", Integer.class, $completion, chatId, messageId);
  }

  @Override
  public Object updateRespondedMessage(final String chatId, final String messageId, final String respondedMessage, final Continuation<? super Integer> $completion) {
    return execute("UPDATE messages SET respondedMessage = ?  WHERE chat_id = ? and messageId = ?", $completion, respondedMessage, chatId, messageId);
  }

  @Override
  public Object updateExtras(final String chatId, final String messageId, final String extras, final Continuation<? super Integer> $completion) {
    return execute("UPDATE messages SET  extras =? WHERE chat_id = ? and messageId = ?", $completion, extras, chatId, messageId);
  }

  @Override
  public Object updateMessageTypingStatus(final String chatId, final String messageId, final Boolean status, final Continuation<? super Integer> $completion) {
    // status binds as 1 or 0 through bindArg, and null binds NULL, which reads back as a null
    // isTyping.
    return execute("UPDATE messages SET  isTyping =? WHERE chat_id = ? and messageId = ?", $completion, status, chatId, messageId);
  }

  @Override
  public Object updateMeta(final String acknowledgementKey, final String messageId, final String meta, final Continuation<? super Unit> $completion) {
    return executeUnit("UPDATE messages SET meta = ? WHERE acknowledgement_key = ? AND messageId = ?", $completion, meta, acknowledgementKey, messageId);
  }

  @Override
  public Object updateType(final String chatId, final String messageId, final String type, final Continuation<? super Integer> $completion) {
    return execute("UPDATE messages SET  type = ? WHERE chat_id = ? and messageId = ?", $completion, type, chatId, messageId);
  }

  @Override
  public Object updateChatId(final String previousChatId, final String chatId, final Continuation<? super Integer> $completion) {
    // Arguments go new chat id first because SET comes before WHERE; every row of previousChatId
    // moves.
    return execute("UPDATE messages SET  chat_id = ? WHERE chat_id = ?", $completion, chatId, previousChatId);
  }

  @Override
  public Object updateChatIdWithAcknowledgementKey(final String acknowledgementKey, final String conversationId, final String chatId, final String rChatId, final Continuation<? super Integer> $completion) {
    // Key, conversation and rChatId must all match; a null one matches no row.
    return execute("UPDATE messages SET  chat_id = ? WHERE acknowledgement_key = ? AND conversationId = ? AND rChatId = ?", $completion, chatId, acknowledgementKey, conversationId, rChatId);
  }

  @Override
  public Object updateStatusWithChatId(final String chatId, final String messageId, final int status, final Continuation<? super Integer> $completion) {
    return execute("UPDATE messages SET  status = ?  WHERE chat_id = ? and messageId = ?", $completion, status, chatId, messageId);
  }

  @Override
  public Object updateStatusWithChatId(final String chatId, final List<String> messageIds, final int status, final Continuation<? super Integer> $completion) {
    // Bind order is status, chatId, then each id of the list in turn.
    return execute("UPDATE messages SET  status = ?  WHERE chat_id = ? and messageId IN (" + placeholders(messageIds.size()) + ")", $completion, status, chatId, messageIds);
  }

  @Override
  public Object updateWmsChatId(final String previousChatId, final String wmsChatId, final Continuation<? super Integer> $completion) {
    // Rewrites wmsChatId itself, matched by its old value passed as previousChatId.
    return execute("UPDATE messages SET  wmsChatId = ? WHERE wmsChatId = ?", $completion, wmsChatId, previousChatId);
  }

  @Override
  public Object updateDisplayNames(final String wmsChatId, final String sender, final String displayName, final Continuation<? super Unit> $completion) {
    return executeUnit("UPDATE messages SET displayName = ? WHERE wmsChatId = ? AND sender = ?", $completion, displayName, wmsChatId, sender);
  }

  @Override
  public Object insertMessage(final MessageEntity messageEntity, final Continuation<? super Long> $completion) {
    // INSERT OR REPLACE: a row clashing on a unique or primary key is deleted and this one written
    // in full; the answer is the new rowid.
    return insert("INSERT OR REPLACE INTO `messages` (" + COLUMNS + ") VALUES " + VALUES, messageEntity, $completion);
  }

  @Override
  public Object updateMessage(final MessageEntity messageEntity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // A null entity writes nothing and reports 0 rows.
        if (messageEntity == null) {
          return 0;
        }
        __db.beginTransaction();
        try {
          // The SET clause comes from COLUMNS: each backtick-comma becomes backtick = ?, and = ?
          // follows the last, giving `acknowledgement_key` = ?, ..., `previous_message_time` = ?,
          // 28 placeholders in __bind's order; 29 and 30 then bind the WHERE chat id and message
          // id.
          final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE OR REPLACE `messages` SET " + COLUMNS.replace("`,", "` = ?,") + " = ? WHERE `chat_id` = ? AND `messageId` = ?");
          __bind(_stmt, messageEntity);
          _stmt.bindString(29, messageEntity.getChatId());
          _stmt.bindString(30, messageEntity.getMessageId());
          // UPDATE OR REPLACE deletes any other row the new values clash with on a unique key;
          // SQLite does not count such deleted rows, so the answer counts only rows matched by the
          // WHERE.
          final int _total = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMessagesWithTransaction(final Pair<MessageEntity, Boolean> message1EntityPair, final Pair<MessageEntity, Boolean> message2EntityPair, final Continuation<? super Boolean> $completion) {
    // The interface's default body runs inside withTransaction, so both messages are written or
    // neither is when it throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MessagesDao.super.updateMessagesWithTransaction(message1EntityPair, message2EntityPair, __cont), $completion);
  }

  @Override
  public Object updateReadStatus(final String chatId, final String conversationId, final String messageUId, final long time, final boolean isRead, final int status, final Continuation<? super Integer> $completion) {
    // Bound in SQL order: read flag as 1 or 0, conversation, status, time; rows of that
    // conversation and status at or before time change.
    return execute("UPDATE messages SET  chatVisibility = ? where conversationId = ? and status = ? and server_time <= ?", $completion, isRead, conversationId, status, time);
  }

  @Override
  public Object updateReadStatus(final String chatId, final long time, final boolean isRead, final int status, final Continuation<? super Integer> $completion) {
    // Every row of the chat with server_time at or before time gets the flag: time 1000 changes
    // rows at 1000 and 990 but not 1001.
    return execute("UPDATE messages SET  chatVisibility = ? where chat_id = ?  and server_time <= ?", $completion, isRead, chatId, time);
  }

  @Override
  public Object getLastMessage(final String acknowledgementKey, final Continuation<? super MessageEntity> $completion) {
    return queryOne("SELECT * FROM messages WHERE acknowledgement_key = ? ORDER BY server_time DESC LIMIT 1", $completion, acknowledgementKey);
  }

  @Override
  public Object deleteMessages(final String chatId, final long time, final Continuation<? super Unit> $completion) {
    // Deletes only rows whose server_time equals time exactly.
    return executeUnit("DELETE FROM messages WHERE chat_id = ? AND server_time = ?", $completion, chatId, time);
  }

  @Override
  public Object getLastMessageWithChatId(final String chatId, final Continuation<? super MessageEntity> $completion) {
    return queryOne("SELECT * FROM messages WHERE chat_id = ? ORDER BY server_time DESC LIMIT 1", $completion, chatId);
  }

  @Override
  public Object getMessage(final String conversationId, final String chatId, final String rChatId, final String messageUID, final String messageId, final Continuation<? super MessageEntity> $completion) {
    return queryOne("SELECT * FROM messages WHERE chat_id = ? AND messageId = ? LIMIT 1", $completion, chatId, messageId);
  }

  @Override
  public Object updateMessageAsDeleted(final String chatId, final String messageUID, final boolean isDeleted, final long deletedTime, final Continuation<? super Unit> $completion) {
    return executeUnit("UPDATE messages SET  isDeleted = ?,deletedTime =? where chat_id = ? and messageUId = ?", $completion, isDeleted, deletedTime, chatId, messageUID);
  }

  @Override
  public Flow<List<MessageEntity>> getLastMessages() {
    // Newest row over all conversations; each emission is a list of at most one message.
    return queryFlow("SELECT * FROM messages ORDER BY server_time DESC LIMIT 1");
  }

  @Override
  public Object getMessageIfSending(final String conversationId, final String chatId, final String rChatId, final String messageUID, final String messageId, final Continuation<? super MessageEntity> $completion) {
    return queryOne("SELECT * FROM messages WHERE chat_id = ? AND messageId = ? LIMIT 1;", $completion, chatId, messageId);
  }

  @Override
  public Object getLastMessagesList(final Continuation<? super List<MessageEntity>> $completion) {
    return queryList("SELECT * FROM messages WHERE  ((devicetime_zuid is NULL) OR (devicetime_zuid \nis NOT NULL)) ORDER BY server_time DESC", $completion);
  }

  @Override
  public Object getTypingMessagesCount(final String acknowledgementKey, final String chatId, final Continuation<? super Long> $completion) {
    // Sum of two counts: the chat's messages with isTyping 1, plus conversations rows for the same
    // key and chat with a sampleAnswer and isDirty 1; key and chat id are passed twice because
    // each subquery has its own placeholders.
    return queryValue("SELECT(SELECT COUNT(*) FROM messages WHERE  acknowledgement_key = ? AND chat_id =? AND isTyping =1) + (SELECT COUNT(*) FROM conversations where acknowledgement_key = ? AND chatId =? AND sampleAnswer IS NOT NULL AND isDirty =1  ) ;", Long.class, $completion, acknowledgementKey, chatId, acknowledgementKey, chatId);
  }

  @Override
  public Object failPendingMessages(final SupportSQLiteQuery rawQuery, final Continuation<? super Integer> $completion) {
    return rawUpdate(rawQuery, $completion);
  }

  @Override
  public Object stopTypingMessages(final SupportSQLiteQuery rawQuery, final Continuation<? super Integer> $completion) {
    return rawUpdate(rawQuery, $completion);
  }

  @Override
  public Object updateStatus(final String conversationId, final String messageType, final int status, final Continuation<? super Integer> $completion) {
    // Status is an int the caller supplies; a null conversationId matches nothing and gives 0.
    return execute("UPDATE messages SET status = ? WHERE conversationId =?  AND type = ?  ", $completion, status, conversationId, messageType);
  }

  @Override
  public Object updateStatusWithAcknowledgementKey(final String acknowledgementKey, final String messageType, final int status, final Continuation<? super Integer> $completion) {
    return execute("UPDATE messages SET status = ? WHERE acknowledgement_key = ?  AND type = ?  ", $completion, status, acknowledgementKey, messageType);
  }

  @Override
  public Object getLastOperatorMessage(final String acknowledgementKey, final Continuation<? super MessageEntity> $completion) {
    return queryOne("SELECT * FROM messages WHERE acknowledgement_key = ? ORDER BY server_time DESC", $completion, acknowledgementKey);
  }

  @Override
  public Object getLastOperatorMessageWithChatId(final String chatId, final Continuation<? super MessageEntity> $completion) {
    return queryOne("SELECT * FROM messages WHERE  chat_id =? ORDER BY server_time DESC", $completion, chatId);
  }

  @Override
  public Object refreshLoadMoreMessagesInLocalDatabase(final String chatId, final List<Long> nonSyncedTimeList, final Function2<? super String, ? super Long, MessageEntity> createLoadMoreMessage, final Continuation<? super Unit> $completion) {
    // The default body gets the chat id, the times and the factory that builds each load-more row,
    // and all its writes share one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MessagesDao.super.refreshLoadMoreMessagesInLocalDatabase(chatId, nonSyncedTimeList, createLoadMoreMessage, __cont), $completion);
  }

  @Override
  public Object refreshLoadMoreAndInsertMessages(final String chatId, final List<Long> nonSyncedTimeList, final List<MessageEntity> messages, final Function2<? super String, ? super Long, MessageEntity> createLoadMoreMessage, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MessagesDao.super.refreshLoadMoreAndInsertMessages(chatId, nonSyncedTimeList, messages, createLoadMoreMessage, __cont), $completion);
  }

  @Override
  public Object insertMessages(final List<MessageEntity> messages, final Continuation<? super Unit> $completion) {
    // The multi-row write is one transaction: an exception on any message rolls all of them back.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MessagesDao.super.insertMessages(messages, __cont), $completion);
  }

  @Override
  public Object insertMessageWithoutConflict(final MessageEntity messageEntity, final Continuation<? super Long> $completion) {
    // INSERT OR IGNORE: where a row already clashes nothing changes and executeInsert gives -1.
    return insert("INSERT OR IGNORE INTO `messages` (" + COLUMNS + ") VALUES " + VALUES, messageEntity, $completion);
  }

  @Override
  public Object deleteInTransaction(final String chatId, final List<String> messageIds, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MessagesDao.super.deleteInTransaction(chatId, messageIds, __cont), $completion);
  }

  @Override
  public Object deleteTriggerChatInviteMessagesIfAvailable(final String acknowledgementKey, final String chatId, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MessagesDao.super.deleteTriggerChatInviteMessagesIfAvailable(acknowledgementKey, chatId, __cont), $completion);
  }

  // count question marks joined by commas: 3 gives ?,?,? and 0 gives an empty string.
  private static String placeholders(final int count) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    StringUtil.appendPlaceholders(_stringBuilder, count);
    return _stringBuilder.toString();
  }

  // Slots for acquire: a List counts its size and anything else 1, so ("c", [1, 2], "k") needs 4.
  private static int countArgs(final Object[] args) {
    int _count = 0;
    for (Object _arg : args) {
      _count += _arg instanceof List ? ((List<?>) _arg).size() : 1;
    }
    return _count;
  }

  /** Binds the arguments in order; a list binds each of its items. */
  private static void bindArgs(final SupportSQLiteProgram _stmt, final Object[] args) {
    int _argIndex = 1;
    for (Object _arg : args) {
      if (_arg instanceof List) {
        for (Object _item : (List<?>) _arg) {
          bindArg(_stmt, _argIndex++, _item);
        }
      } else {
        bindArg(_stmt, _argIndex++, _arg);
      }
    }
  }

  // null binds NULL, which equals nothing in a WHERE, so a null key or id matches no row; a
  // Boolean becomes 1 or 0, a Number its long value with any fraction dropped, anything else its
  // toString text.
  private static void bindArg(final SupportSQLiteProgram _stmt, final int _index, final Object _value) {
    if (_value == null) {
      _stmt.bindNull(_index);
    } else if (_value instanceof Boolean) {
      _stmt.bindLong(_index, ((Boolean) _value) ? 1 : 0);
    } else if (_value instanceof Number) {
      _stmt.bindLong(_index, ((Number) _value).longValue());
    } else {
      _stmt.bindString(_index, _value.toString());
    }
  }

  // RoomSQLiteQuery.acquire takes an object from Room's shared pool sized for the argument count;
  // the caller must release it after use so the pool gets it back.
  private RoomSQLiteQuery acquire(final String _sql, final Object[] args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, countArgs(args));
    bindArgs(_statement, args);
    return _statement;
  }

  // Binds now on the calling thread, then reads the first row in the callable; the statement
  // returns to the pool in finally, after the cursor closes, whether conversion succeeds or
  // throws.
  private Object queryOne(final String _sql, final Continuation<? super MessageEntity> $completion, final Object... args) {
    final RoomSQLiteQuery _statement = acquire(_sql, args);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageEntity>() {
      @Override
      public MessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter_MessageEntity(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // As queryOne, but every row is converted through __listOf; no rows gives an empty list, never
  // null.
  private Object queryList(final String _sql, final Continuation<? super List<MessageEntity>> $completion, final Object... args) {
    final RoomSQLiteQuery _statement = acquire(_sql, args);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __listOf(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // One bound statement serves every emission, since the flow calls the same Callable again on
  // each table change; so it is released only when that Callable is finalized, not after a read.
  private Flow<List<MessageEntity>> queryFlow(final String _sql, final Object... args) {
    final RoomSQLiteQuery _statement = acquire(_sql, args);
    return CoroutinesRoom.createFlow(__db, false, TABLES, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __listOf(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /** The first column of the first row, or null where there is no row or it is NULL. */
  private <T> Object queryValue(final String _sql, final Class<T> type, final Continuation<? super T> $completion, final Object... args) {
    final RoomSQLiteQuery _statement = acquire(_sql, args);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
            // Integer reads give 0 for no row or NULL, the other types null, so getMessagesCount
            // is never null while getLastModifiedTime can be.
            return type == Integer.class ? type.cast(0) : null;
          }
          if (type == Integer.class) {
            return type.cast(_cursor.getInt(0));
          } else if (type == Long.class) {
            return type.cast(_cursor.getLong(0));
          }
          // Any type but Integer or Long is read as a String, so asking for another class fails at
          // the cast.
          return type.cast(_cursor.getString(0));
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Compiles and binds before the transaction opens, then runs the one update inside it; the
  // Integer is the count of rows changed, and an exception skips setTransactionSuccessful so
  // endTransaction rolls back.
  private Object execute(final String _sql, final Continuation<? super Integer> $completion, final Object... args) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        bindArgs(_stmt, args);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // As execute, but the change count is dropped and Unit returned.
  private Object executeUnit(final String _sql, final Continuation<? super Unit> $completion, final Object... args) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        bindArgs(_stmt, args);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /** A raw query that changes rows: it runs, and the rows it changed are counted. */
  private Object rawUpdate(final SupportSQLiteQuery query, final Continuation<? super Integer> $completion) {
    // The query runs through a cursor, not a statement, and moveToFirst makes SQLite step it so
    // the change takes place.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          _cursor.moveToFirst();
        } finally {
          _cursor.close();
        }
        // changes() reports the rows changed by the most recent statement on its connection, and 0
        // is returned if it yields no row.
        final Cursor _changes = __db.query("SELECT changes()", null);
        try {
          return _changes.moveToFirst() ? _changes.getInt(0) : 0;
        } finally {
          _changes.close();
        }
      }
    }, $completion);
  }

  // A null entity inserts nothing and returns -1, the same value an ignored insert gives.
  private Object insert(final String _sql, final MessageEntity messageEntity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        if (messageEntity == null) {
          return -1L;
        }
        __db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
          __bind(_stmt, messageEntity);
          final Long _result = _stmt.executeInsert();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // acknowledgement_key, chat_id and messageId go through bindString directly and so must not be
  // null; the other fields pass through bindArg, which accepts null, and the three times bind as
  // primitives from getTime().
  private static void __bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final MessageEntity entity) {
    stmt.bindString(1, entity.getAcknowledgementKey());
    bindArg(stmt, 2, entity.getConversationId());
    stmt.bindString(3, entity.getChatId());
    bindArg(stmt, 4, entity.getRChatId());
    bindArg(stmt, 5, entity.getWmsChatId());
    stmt.bindString(6, entity.getMessageId());
    bindArg(stmt, 7, entity.getMessageUID());
    bindArg(stmt, 8, entity.getClientMessageId());
    bindArg(stmt, 9, entity.getMessageType());
    bindArg(stmt, 10, entity.getStatus());
    bindArg(stmt, 11, entity.getContent());
    bindArg(stmt, 12, entity.getSender());
    bindArg(stmt, 13, entity.getDisplayName());
    bindArg(stmt, 14, entity.getAttachment());
    bindArg(stmt, 15, entity.getExtras());
    bindArg(stmt, 16, entity.getMeta());
    bindArg(stmt, 17, entity.getInfoMessage());
    bindArg(stmt, 18, entity.getReplyTo());
    bindArg(stmt, 19, entity.getRespondedMessage());
    bindArg(stmt, 20, entity.isBot());
    bindArg(stmt, 21, entity.getReadStatus());
    bindArg(stmt, 22, entity.isTyping());
    bindArg(stmt, 23, entity.isDeleted());
    bindArg(stmt, 24, entity.getDeletedTime());
    bindArg(stmt, 25, entity.isEdited());
    final MessageEntity.Time _tmpTime = entity.getTime();
    stmt.bindLong(26, _tmpTime.getServerTime());
    stmt.bindLong(27, _tmpTime.getClientTime());
    stmt.bindLong(28, _tmpTime.getPreviousMessageTime());
  }

  // getCount sizes the list first; moveToNext from before the first row visits each row once.
  private List<MessageEntity> __listOf(final Cursor _cursor) {
    final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(__entityCursorConverter_MessageEntity(_cursor));
    }
    return _result;
  }

  // A column missing from the result, index -1, reads as null like a NULL value, so queries that
  // select fewer columns still convert.
  private static String __string(final Cursor _cursor, final String _column) {
    final int _index = _cursor.getColumnIndex(_column);
    return _index == -1 || _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  private static Long __long(final Cursor _cursor, final String _column) {
    final int _index = _cursor.getColumnIndex(_column);
    return _index == -1 || _cursor.isNull(_index) ? null : _cursor.getLong(_index);
  }

  private static Boolean __boolean(final Cursor _cursor, final String _column) {
    final Long _tmp = __long(_cursor, _column);
    return _tmp == null ? null : _tmp != 0;
  }

  // Times default to 0 for a missing or NULL column.
  private static long __time(final Cursor _cursor, final String _column) {
    final Long _tmp = __long(_cursor, _column);
    return _tmp == null ? 0 : _tmp;
  }

  // Reads by column name, so a query's column order does not matter; key, chat id and message id
  // fall back to an empty string rather than null.
  private MessageEntity __entityCursorConverter_MessageEntity(@NonNull final Cursor cursor) {
    final Long _tmpStatus = __long(cursor, "status");
    final String _tmpAcknowledgementKey = __string(cursor, "acknowledgement_key");
    final String _tmpChatId = __string(cursor, "chat_id");
    final String _tmpMessageId = __string(cursor, "messageId");
    final MessageEntity.Time _tmpTime = new MessageEntity.Time(__time(cursor, "server_time"), __time(cursor, "client_time"), __time(cursor, "previous_message_time"));
    return new MessageEntity(
        _tmpAcknowledgementKey == null ? "" : _tmpAcknowledgementKey,
        __string(cursor, "conversationId"),
        _tmpChatId == null ? "" : _tmpChatId,
        __string(cursor, "rChatId"),
        __string(cursor, "wmsChatId"),
        _tmpMessageId == null ? "" : _tmpMessageId,
        __string(cursor, "messageUId"),
        __string(cursor, "client_message_id"),
        __string(cursor, "type"),
        _tmpStatus == null ? null : _tmpStatus.intValue(),
        __string(cursor, "content"),
        __string(cursor, "sender"),
        __string(cursor, "displayName"),
        __string(cursor, "attachment"),
        __string(cursor, "extras"),
        __string(cursor, "meta"),
        __string(cursor, "info_message"),
        __string(cursor, "reply_to"),
        __string(cursor, "respondedMessage"),
        __boolean(cursor, "is_bot"),
        __boolean(cursor, "chatVisibility"),
        __boolean(cursor, "isTyping"),
        __boolean(cursor, "isDeleted"),
        __long(cursor, "deletedTime"),
        __boolean(cursor, "is_edited"),
        _tmpTime);
  }
}
