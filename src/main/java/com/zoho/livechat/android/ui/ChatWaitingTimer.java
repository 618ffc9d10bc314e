/*
 * Runs an Android countdown that forwards every tick and the finish to its listeners in the order
 * they were added. It also keeps a process-wide list of chat ids for which a timer was
 * constructed, with no duplicates.
 */
package com.zoho.livechat.android.ui;

import android.os.CountDownTimer;

import com.zoho.livechat.android.ui.listener.ChatWaitingTimerListener;

import java.util.ArrayList;

public class ChatWaitingTimer extends CountDownTimer {

    /**
     * Static and shared by all instances. An id stays listed until removeChatId is called, even
     * after its timer finishes.
     */
    private static final ArrayList<String> CHAT_IDS = new ArrayList<>();

    ArrayList<ChatWaitingTimerListener> listeners = new ArrayList<>();

    public ChatWaitingTimer(String chatId,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        if(!CHAT_IDS.contains(chatId)) {
            CHAT_IDS.add(chatId);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        for(ChatWaitingTimerListener listener:listeners){
            listener.onWaitingTimerTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        for(ChatWaitingTimerListener listener:listeners){
            listener.onWaitingTimerFinish();
        }
    }

    public void addListener(ChatWaitingTimerListener chatWaitingTimerListener){
        listeners.add(chatWaitingTimerListener);
    }

    public static void removeChatId(String chatId){
        CHAT_IDS.remove(chatId);
    }

    public static boolean containsChat(String chatId){
        return CHAT_IDS.contains(chatId);
    }
}
