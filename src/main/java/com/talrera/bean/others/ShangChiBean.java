package com.talrera.bean.others;

import java.io.Serializable;
import java.util.List;

/**
 * Prize pool (赏池) of a lottery room (reqShangChi): its rule text, the draws this user has left
 * (lotteryNum), prizes left / in total, and the prizes with their tier, stock and odds.
 */
public class ShangChiBean implements Serializable {

    public String rule;
    public int lotteryNum;
    public int leftNum;
    public int poolNum;
    public List<LotteryVos> list;

    /**
     * Tier letter of a reward type: 1 is A, 2 is B and so on up to Z; any other value (0, a
     * giveaway's negative type, or past Z) gives "".
     */
    public static String getTypeString(int rewardType) {
        if (rewardType >= 1 && rewardType <= 26) {
            return String.valueOf((char) ('A' + rewardType - 1));
        }
        return "";
    }

    /**
     * One prize: the doll (id, name, picture, background), its tier (rewardType, negative for a
     * giveaway; loRewName overrides the tier name), stock left / total, the winning odds in
     * percent and the points it converts to.
     */
    public static class LotteryVos implements Serializable {
        public String dollId;
        public String dollName;
        public String dollImg;
        public String bgImg;
        public String loRewName;
        public int rewardType;
        public int stock;
        public int totalStock;
        public String probability;
        public int point;
    }
}
