// Stand-in for the ironSource SDK: only what the project calls.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
