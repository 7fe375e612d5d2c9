package com.talrera.repository.dao;

import com.talrera.repository.PlayGuide;

/**
 * Play-guide flags, one row per (userId, playTypeId). Call off the main thread.
 */
public interface PlayGuideDao {

    PlayGuide getUserPlayRoom(String userId, int playTypeId);

    void insert(PlayGuide guide);

    void update(PlayGuide guide);
}
