// Stand-in for the AdMost ads SDK: no network and no real ads. It answers loads by itself on the
// main looper, names itself as the network, and keeps what it was given for the host's side to read.
package admost.sdk.base;

public class AdMost {

    /** The network name that every answer of this stand-in carries. */
    public static final String NETWORK = "AdMostStandIn";
    /** The error code of a load for an empty zone id. */
    public static final int ERROR_NO_ZONE = 400;

    private static AdMost instance;

    public AdMostConfiguration configuration;
    public String userId, adjustUserId, clientCampaignId;
    public String[] testSuiteZones;
    /** The purchase JSON, the signature and the price data of the last trackPurchase. */
    public String[] purchase;

    public static synchronized AdMost getInstance() {
        if (instance == null) instance = new AdMost();
        return instance;
    }

    public void init(AdMostConfiguration configuration) {
        this.configuration = configuration;
        AdMostLog.log("init app id: " + configuration.appId);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        AdMostLog.log("user id: " + userId);
    }

    public void setAdjustUserId(String adjustUserId) {
        this.adjustUserId = adjustUserId;
        AdMostLog.log("Adjust user id: " + adjustUserId);
    }

    public void setClientCampaignId(String clientCampaignId) {
        this.clientCampaignId = clientCampaignId;
        AdMostLog.log("client campaign id: " + clientCampaignId);
    }

    public void startTestSuite(String[] zoneIds) {
        testSuiteZones = zoneIds;
        AdMostLog.log("test suite started for zones: " + String.join(", ", zoneIds));
    }

    public void trackPurchase(String purchaseJson, String signature, String priceData) {
        purchase = new String[] {purchaseJson, signature, priceData};
        AdMostLog.log("purchase tracked: " + priceData);
    }
}
