package com.dralatec.traceback.ads;

import android.view.View;

final class ConnectorBase$6$2
  implements View.OnClickListener
{
  final ConnectorBase$6 outer;
  
  ConnectorBase$6$2(ConnectorBase$6 param6)
  {
    this.outer = param6;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.outer.connector.postOnConnectorThread(new ConnectorBase$6$2$4(this, paramView));
  }
}
