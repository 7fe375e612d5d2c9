// Stand-in for the Easemob help-desk SDK (com.hyphenate.helpdesk.model), which no registry serves.
// Working replacement: an agent's evaluation request, with its rating degrees (1..5), their names and tags.
package com.hyphenate.helpdesk.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class EvaluationInfo {

    private final List<Degree> degrees = new ArrayList<>();
    private String inviteId;
    private String serviceSessionId;

    public EvaluationInfo() {
    }

    static EvaluationInfo fromJson(JSONObject ctrlArgs) {
        EvaluationInfo info = new EvaluationInfo();
        info.inviteId = ctrlArgs.optString("inviteId", null);
        info.serviceSessionId = ctrlArgs.optString("serviceSessionId", null);
        JSONArray list = ctrlArgs.optJSONArray("evaluationDegree");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject d = list.optJSONObject(i);
                if (d != null) info.degrees.add(Degree.fromJson(d));
            }
        }
        return info;
    }

    String getInviteId() {
        return inviteId;
    }

    String getServiceSessionId() {
        return serviceSessionId;
    }

    /** The degree with this level (score), or null. */
    public Degree getDegree(int level) {
        for (Degree d : degrees) {
            if (d.level == level) return d;
        }
        return null;
    }

    public static class Degree {
        int id;
        int level;
        int score;
        String name;
        final List<TagInfo> appraiseTag = new ArrayList<>();

        public Degree() {
        }

        static Degree fromJson(JSONObject o) {
            Degree d = new Degree();
            d.id = o.optInt("id");
            d.level = o.optInt("level");
            d.score = o.optInt("score");
            d.name = o.optString("name", null);
            JSONArray tags = o.optJSONArray("appraiseTags");
            if (tags != null) {
                for (int i = 0; i < tags.length(); i++) {
                    JSONObject t = tags.optJSONObject(i);
                    if (t != null) d.appraiseTag.add(new TagInfo(t.optString("id", null), t.optString("name", null)));
                }
            }
            return d;
        }

        public String getName() {
            return name;
        }

        public List<TagInfo> getAppraiseTag() {
            return appraiseTag;
        }
    }

    public static class TagInfo {
        final String id;
        final String name;

        public TagInfo(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
