/*
 * Declares for Retrofit the single request that sends a feedback entry, with its device and app
 * details, as query parameters of a GET. It returns a Call that the caller must execute or
 * enqueue.
 */
package com.talrera.module.myinfo.feedback;

import com.talrera.bean.BaseBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Feedback submission of FeedbackActivity: the text plus the device and app facts the screen
 * collects, answered with a bare BaseBean.
 */
public interface IFeedBackModel {

    /**
     * The path is relative, so it resolves against the Retrofit base URL. Each argument goes
     * URL-encoded into the query string, and a null argument leaves that parameter out.
     */
    @GET("user/user/feedback")
    Call<BaseBean> commitFeedBack(@Query("userId") String userId,
                                  @Query("content") String content,
                                  @Query("contact") String contact,
                                  @Query("version") String version,
                                  @Query("platform") String platform,
                                  @Query("systemVersion") String systemVersion,
                                  @Query("systemModel") String systemModel,
                                  @Query("downloadUrl") String downloadUrl,
                                  @Query("time") String time,
                                  @Query("appname") String appname,
                                  @Query("romAvailableSize") String romAvailableSize);
}
