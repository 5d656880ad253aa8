/*
 * Holder for one agent's id, name, mobile number, email and a flag, all Strings.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class AgentModel {

    /**
     * The fields are public and also have getters and setters, so direct writes and setter calls
     * change the same value; nothing validates the number or the email.
     */
    public String AgentId, AgentName,AgentMobileNumber, AgentEmail, Flag;

    public AgentModel() {
    }

    public String getAgentId() {
        return AgentId;
    }

    public void setAgentId(String agentId) {
        AgentId = agentId;
    }

    public String getAgentName() {
        return AgentName;
    }

    public void setAgentName(String agentName) {
        AgentName = agentName;
    }

    public String getAgentMobileNumber() {
        return AgentMobileNumber;
    }

    public void setAgentMobileNumber(String agentMobileNumber) {
        AgentMobileNumber = agentMobileNumber;
    }

    public String getAgentEmail() {
        return AgentEmail;
    }

    public void setAgentEmail(String agentEmail) {
        AgentEmail = agentEmail;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    /**
     * Parameter order matches the field declaration order; the no-argument form leaves all five
     * fields null.
     */
    public AgentModel(String agentId, String agentName, String agentMobileNumber, String agentEmail, String flag) {
        AgentId = agentId;
        AgentName = agentName;
        AgentMobileNumber = agentMobileNumber;
        AgentEmail = agentEmail;
        Flag = flag;
    }
}
