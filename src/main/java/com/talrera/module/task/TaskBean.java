package com.talrera.module.task;

import java.util.List;

public class TaskBean {
	
	public int code;
	public String msg;
	public List<Data> data;
	
	public static class Data {
		
		public String id;
		public int sub_type;
		
		/**
		 * Kept as strings, next to current, as the parser supplies them.
		 */
		public String target;
		public String task_name;
		public String icon;
		public String current;
		public int award_coin;
		public String award_type;
		public Object award_id;
		public int task_type;
		public int status;
		public String link_url;
		//会员时长，单位秒
		public int vip_time;
		public int username;
		public int task_list_id;
		public boolean isShowHead;
		
		/**
		 * 返回状态描述
		 */
		public String getStateDescribe() {
			String str = "";
			// The sign-in check comes before the plain status 1 check so that sign-in tasks get
			// their own label; link_url must be non-null when status is 1 or 3.
			if (status == 1 && link_url.equals("app://signIn")) {
				return "签到";
			} else if (status == 1) {
				return "领取";
			} else if (status == 2) {
				return "去完成";
			} else if (status == 3 && link_url.equals("app://signIn")) {
				return "已签到";
			} else if (status == 3) {
				return "已领取";
			}
			// Any status other than 1, 2 or 3 gives an empty label.
			return str;
		}
		
		/**
		 * 返回状态颜色
		 */
		public String getStateColor() {
			String str = "";
			// Returns hex color strings, one for each of statuses 1, 2 and 3; any other status
			// gives an empty string.
			if (status == 1) {
				return "#5FDD11";
			} else if (status == 2) {
				return "#FFBB4A";
			} else if (status == 3) {
				return "#CCCCCC";
			}
			return str;
		}
		
		/**
		 * 返回奖励描述
		 */
		public String getAwardDescribe() {
			String str = "";
			// Sign-in tasks with status 1 or 3 return before award_type is read; every other task
			// needs a non-null award_type.
			if (status == 1 && link_url.equals("app://signIn")) {
				return "待签到";
			} else if (status == 3 && link_url.equals("app://signIn")) {
				return "已签到";
			}
			
			if (award_type.equals("coin")) {
				str = "乐币";
			} else if (award_type.equals("vip")) {
				int number = 0;
				try {
					// Whole days by integer division: 259200 seconds gives 3, and 129600 (one and
					// a half days) gives 1.
					number = vip_time / 60 / 60 / 24;
				} catch (Exception e) {
					e.printStackTrace();
				}
				return "赠" + number + "天会员";
			} else if (award_type.equals("charge")) {
				// For charge and express awards, award_coin is used as the number of coupons.
				return "赠" + award_coin + "优惠券";
			} else if (award_type.equals("express")) {
				return "赠" + award_coin + "包邮券";
			}
			// Reached for coin and for unknown award types; for example, coin with award_coin 50
			// gives "赠50乐币", while an unknown type gives just "赠50".
			return "赠" + award_coin + str;
		}
	}
	
}
