package com.talrera.repository.dao;

import com.talrera.repository.GameRestore;

/**
 * Interrupted game of a user. Call off the main thread.
 */
public interface GameRestoreDao {

    GameRestore get(String userId);
}
