package com.netease.nim.uikit.recent.viewholder;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for this app's addition to the UI kit (not served): the back end's answer of
 * entrust/getIntegrityForBroker, the agents of the recent contacts with their name and
 * integrity ("1": an agent of integrity).
 */
public class AngentWithIntegrity implements Serializable {

    private List<BrokerIntegrity> list;

    public List<BrokerIntegrity> getList() {
        return list;
    }

    /** One agent. */
    public static class BrokerIntegrity implements Serializable {
        private String brokerArchiveId;
        private String brokerName;
        private String integrity;

        public String getBrokerArchiveId() {
            return brokerArchiveId;
        }

        public String getBrokerName() {
            return brokerName;
        }

        public String getIntegrity() {
            return integrity;
        }
    }
}
