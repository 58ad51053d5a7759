package app.vpn.engine.model;

/**
 * A routing rule handed to the connection (VpnHelper.applyTrafficRules). Nothing in the app makes
 * one yet, so it carries no fields.
 */
public class TrafficRule {
}
