package com.talrera.repository.dao;

import androidx.lifecycle.LiveData;

import com.talrera.repository.MsgType;

import java.util.List;

/**
 * Unread counters, one row per (userId, type). Call the blocking methods off the main thread.
 */
public interface MsgTypeDao {

    MsgType get(String userId, String type);

    /**
     * Inserts, or replaces the row of the same user and type.
     */
    void insert(MsgType msgType);

    /**
     * All counters of a user, updated whenever one of them changes.
     */
    LiveData<List<MsgType>> loadAllAsync(String userId);
}
