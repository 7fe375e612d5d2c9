package com.talrera.huawei.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * Pending Huawei IAP orders of a user, kept until the purchase is verified or given up.
 * The statements match the generated {@link HwDao_Impl} (Room 2.1.0; no annotation processor
 * runs in this build, so keep the two in step by hand).
 */
@Dao
public interface HwDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HwOrder order);

    @Query("delete from hworder where orderId=?")
    void delete(String orderId);

    @Query("delete from hworder where userId=?")
    void deleteAll(String userId);

    @Query("select count(*) from hworder where userId = ?")
    int hasOrder(String userId);
}
