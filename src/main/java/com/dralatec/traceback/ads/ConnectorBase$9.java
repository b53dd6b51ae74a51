package com.dralatec.traceback.ads;

import android.app.Activity;

final class ConnectorBase$9
  extends ActivityLifecycleListener
{
  private ConnectorBase connector;
  
  ConnectorBase$9(ConnectorBase paramConnectorBase)
  {
    this.connector = paramConnectorBase;
  }
  
  @Override
  public final void onActivityResumed(Activity paramActivity)
  {
    this.connector.sendEvent(StringDecoder2.decodedString99, ConnectorBase.access$6100(this.connector, paramActivity));
  }
  
  @Override
  public final void onActivityPaused(Activity paramActivity)
  {
    this.connector.sendEvent(StringDecoder2.decodedString98, ConnectorBase.access$6100(this.connector, paramActivity));
  }
}
