// Stand-in for the IM SDK manager: conversations are kept in memory and messages arrive via deliver().
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public synchronized List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    public void addMessageListener(TIMMessageListener l) {
        if (l != null) {
            listeners.add(l);
        }
    }

    /** The one call by which the IM server delivers a message to this client. */
    public void deliver(String peer, TIMMessage message) {
        synchronized (this) {
            TIMConversation conversation = conversations.get(peer);
            if (conversation == null) {
                conversation = new TIMConversation();
                conversations.put(peer, conversation);
            }
            conversation.setLastMsg(message);
            if (!message.isSelf()) {
                conversation.addUnread(1);
            }
        }
        final List<TIMMessage> msgs = Collections.singletonList(message);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Each listener's boolean result is ignored here; in the IM SDK, true stops
                // delivery to later listeners.
                for (TIMMessageListener l : listeners) {
                    l.onNewMessages(new ArrayList<>(msgs));
                }
            }
        });
    }
}
