package com.dralatec.traceback.ads;

import java.util.List;

public interface Callback2 {

	void handle(String handlerName, List<Object> args);

}
