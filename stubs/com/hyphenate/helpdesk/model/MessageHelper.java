// Stand-in for the Easemob help-desk SDK (com.hyphenate.helpdesk.model.MessageHelper), which no registry serves.
// Working replacement: reads a message's extension attributes in the SDK's JSON layout (order card, robot menu,
// evaluation request, agent) and sends an evaluation answer into the same conversation.
package com.hyphenate.helpdesk.model;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class MessageHelper {

    public enum ExtMsgType {
        GeneralMsg, OrderMsg, EvaluationMsg, RobotMenuMsg
    }

    public static ExtMsgType getMessageExtType(Message message) {
        if (message == null) return ExtMsgType.GeneralMsg;
        JSONObject msgtype = message.getJSONObjectAttribute("msgtype");
        if (msgtype != null) {
            if (msgtype.has("order")) return ExtMsgType.OrderMsg;
            if (msgtype.has("choice")) return ExtMsgType.RobotMenuMsg;
        }
        JSONObject weichat = message.getJSONObjectAttribute("weichat");
        if (weichat != null && "inviteEnquiry".equals(weichat.optString("ctrlType"))) {
            return ExtMsgType.EvaluationMsg;
        }
        return ExtMsgType.GeneralMsg;
    }

    public static OrderInfo getOrderInfo(Message message) {
        JSONObject msgtype = message == null ? null : message.getJSONObjectAttribute("msgtype");
        JSONObject order = msgtype == null ? null : msgtype.optJSONObject("order");
        return order == null ? null : OrderInfo.fromJson(order);
    }

    public static AgentInfo getAgentInfo(Message message) {
        JSONObject weichat = message == null ? null : message.getJSONObjectAttribute("weichat");
        JSONObject agent = weichat == null ? null : weichat.optJSONObject("agent");
        if (agent == null) return null;
        return new AgentInfo(agent.optString("userNickname", null), agent.optString("avatar", null));
    }

    public static EvaluationInfo getEvalRequest(Message message) {
        if (getMessageExtType(message) != ExtMsgType.EvaluationMsg) return null;
        JSONObject weichat = message.getJSONObjectAttribute("weichat");
        JSONObject args = weichat.optJSONObject("ctrlArgs");
        return args == null ? null : EvaluationInfo.fromJson(args);
    }

    /** Sends the evaluation (summary, degree, tags) as a message to the one who asked for it. */
    public static void sendEvalMessage(Message request, String summary, EvaluationInfo.Degree degree,
                                       List<EvaluationInfo.TagInfo> tags, Callback callback) {
        EvaluationInfo info = getEvalRequest(request);
        try {
            JSONObject ctrlArgs = new JSONObject();
            if (info != null) {
                ctrlArgs.putOpt("inviteId", info.getInviteId());
                ctrlArgs.putOpt("serviceSessionId", info.getServiceSessionId());
            }
            ctrlArgs.put("detail", summary == null ? "" : summary);
            if (degree != null) {
                ctrlArgs.put("summary", degree.score);
                ctrlArgs.putOpt("evaluationDegreeId", degree.id);
            }
            JSONArray tagArray = new JSONArray();
            if (tags != null) {
                for (EvaluationInfo.TagInfo t : tags) {
                    tagArray.put(new JSONObject().putOpt("id", t.getId()).putOpt("name", t.getName()));
                }
            }
            ctrlArgs.put("appraiseTags", tagArray);
            JSONObject weichat = new JSONObject();
            weichat.put("ctrlType", "enquiry");
            weichat.put("ctrlArgs", ctrlArgs);
            Message answer = Message.createTxtSendMessage("", request.from());
            answer.setAttribute("weichat", weichat);
            answer.setMessageStatusCallback(callback);
            ChatClient.getInstance().chatManager().sendMessage(answer);
        } catch (JSONException e) {
            if (callback != null) callback.onError(-1, e.getMessage());
        }
    }
}
