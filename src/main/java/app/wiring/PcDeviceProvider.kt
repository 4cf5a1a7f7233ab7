package app.wiring

/** The provider SwitchingProvider kind 1 reads its pc.D_2 from. */
interface PcDeviceProvider : dagger.internal.Provider<Any?>
