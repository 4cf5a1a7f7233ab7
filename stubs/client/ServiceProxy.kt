// Stands in for GMS's telemetry logging service proxy.
package client

import android.os.IBinder
import com.google.android.gms.internal.base.zaa

class ServiceProxy(remote: IBinder) : zaa(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService")
