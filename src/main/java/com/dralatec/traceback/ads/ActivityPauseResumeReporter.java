/*
 * Reports activity resume and pause to the connector as two distinct named events. Both events
 * carry the same payload, which buildActivityJson makes from the activity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

final class ActivityPauseResumeReporter
  extends ActivityLifecycleListener
{
  private ConnectorBase connector;
  
  ActivityPauseResumeReporter(ConnectorBase connector)
  {
    this.connector = connector;
  }
  
  @Override
  public final void onActivityResumed(Activity activity)
  {
    this.connector.sendEvent(StringDecoder.decodedString99, this.connector.buildActivityJson(activity));
  }
  
  @Override
  public final void onActivityPaused(Activity activity)
  {
    this.connector.sendEvent(StringDecoder.decodedString98, this.connector.buildActivityJson(activity));
  }
}
