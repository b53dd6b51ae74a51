package com.dralatec.traceback.ads;

import android.app.Activity;

final class ActivityPauseResumeReporter
  extends ActivityLifecycleListener
{
  private ConnectorBase connector;
  
  ActivityPauseResumeReporter(ConnectorBase paramConnectorBase)
  {
    this.connector = paramConnectorBase;
  }
  
  @Override
  public final void onActivityResumed(Activity paramActivity)
  {
    this.connector.sendEvent(StringDecoder.decodedString99, this.connector.buildActivityJson(paramActivity));
  }
  
  @Override
  public final void onActivityPaused(Activity paramActivity)
  {
    this.connector.sendEvent(StringDecoder.decodedString98, this.connector.buildActivityJson(paramActivity));
  }
}
