/*
 * Acts as one Provider that builds one of many dependencies, chosen by an integer type code, from
 * the value of a single wrapped provider. get() casts that value to the type the chosen branch
 * needs, then passes it to a constructor, a property or a lookup. A wrong upstream type therefore
 * fails with a cast exception when get() is called. Type 22 keeps one registry in the shared
 * SingletonHolder, and type 23 loads an optional handler by reflection. The four-argument
 * constructor ignores the type code and returns all three provider values as a list.
 */
package injection

import address.AddressRepository
import addressreporting.AddressLauncherEventReporter
import analytics.AnalyticsRegistry
import android.app.Application
import android.content.Context
import app.work.ActionResult
import app.work.ApiVersion
import apiclient.ApiClient
import appcontext.ApplicationSupplier
import binding.ContextBinder
import app.ConfigHolder
import device.DeviceInfoProvider
import functions.Function1Base
import images.ImageLoader
import json.JsonDecoder
import json.JsonParser
import modules.ApiOptions
import net.ApplicationInfo
import net.HttpClient
import nextaction.NextActionHandler
import nextaction.PaymentNextActionHandler
import nextaction.UnsupportedNextActionHandler
import paymentapi.PaymentApiClient
import paymentflow.ApiErrorMapper
import paymentflow.ApiSubmitter
import paymentflow.CardValidator
import paymentflow.NetworkLogger
import paymentflow.PaymentMethodCreator
import paymentflow.PaymentResultHandler
import paymentflow.RequestBuilder
import paymentflow.ResponseDecoder
import payments.AnalyticsTracker
import payments.ConfigRepository
import payments.PaymentConfig
import payments.PaymentIntentStore
import payments.PaymentMethodStore
import payments.ResultCallback
import dagger.internal.Provider
import requests.ApiConfig
import requests.ApiRequestFactory
import resources.ResourceProvider
import scopes.CoroutineScopeHolder
import singletons.SingletonHolder
import threads.ThreadFactory
import versioning.ApiVersionProvider
import versioning.FeatureFlag

class ServiceFactory(@JvmField val provider: Provider<Any?>, @JvmField val type: Int) : Provider<Any?> {
	// Builds the WeChat Pay next-action handler where it can be loaded (type 23); the options are not read.
	constructor(options: ApiOptions, provider: Provider<Any?>) : this(provider, 23)

	/**
	 * Extra providers from the four-argument constructor; while this list is empty, get()
	 * dispatches on type. The initializer runs inside the primary constructor, before the
	 * secondary constructor body replaces the list.
	 */
	private var others: List<Provider<Any?>> = emptyList()

	/** The three-provider form of the sheet's graph; what it builds is not shown, so it yields the three values. */
	constructor(first: Provider<Any?>, second: Provider<Any?>, third: Provider<Any?>, type: Int) : this(first, type) {
		others = listOf(second, third)
	}

	/**
	 * Only the type 22 registry is cached: each call asks the wrapped provider again, and every
	 * branch that calls a constructor builds a new instance. For example, type 3 returns a fresh
	 * ResourceProvider around the provider's Context.
	 */
	override fun get() =
		if (others.isNotEmpty()) listOf(provider.get()) + others.map { it.get() } else when (type) {
			0 -> {
				(provider.get() as Application).packageName
			}

			1 -> {
				ApiConfig(provider.get() as CoroutineScopeHolder)
			}

			2 -> {
				ApiRequestFactory(provider.get() as ApiClient)
			}

			3 -> {
				ResourceProvider(provider.get() as Context)
			}

			4 -> {
				ImageLoader(provider.get() as HttpClient)
			}

			5 -> {
				CoroutineScopeHolder(provider.get() as ConfigHolder)
			}

			6 -> {
				ApplicationInfo(provider.get() as Context)
			}

			7 -> {
				PaymentApiClient(provider.get() as ActionResult)
			}

			8 -> {
				// A null or non-Boolean value makes the cast throw; true gives ENABLED and false
				// gives DISABLED.
				if (provider.get() as Boolean) {
					FeatureFlag.ENABLED
				} else {
					FeatureFlag.DISABLED
				}
			}

			9 -> {
				ApiVersion((provider.get() as ApiVersionProvider).version())
			}

			10 -> {
				JsonDecoder((provider.get() as JsonParser))
			}

			11 -> {
				ApiErrorMapper(provider.get() as ConfigRepository)
			}

			12 -> {
				RequestBuilder(provider.get() as AnalyticsTracker)
			}

			13 -> {
				PaymentResultHandler(provider.get() as PaymentIntentStore)
			}

			14 -> {
				PaymentMethodCreator(provider.get() as PaymentMethodStore)
			}

			15 -> {
				NetworkLogger(provider.get() as AnalyticsTracker)
			}

			16 -> {
				ApiSubmitter(provider.get() as ConfigRepository)
			}

			17 -> {
				ResponseDecoder(provider.get() as ResultCallback)
			}

			18 -> {
				CardValidator(provider.get() as PaymentConfig)
			}

			19 -> {
				NextActionHandler(provider.get() as Function1Base)
			}

			20 -> {
				UnsupportedNextActionHandler(provider.get() as Function1Base)
			}

			21 -> {
				// Same mapping as type 8.
				if (provider.get() as Boolean) {
					FeatureFlag.ENABLED
				} else {
					FeatureFlag.DISABLED
				}
			}

			22 -> {
				// The application is fetched before the cache check, so the provider is called
				// even when a registry already exists.
				val application = provider.get() as Application
				// Lazily creates the shared registry with double-checked locking.
				var registry = SingletonHolder.registry
				if (registry == null) {
					synchronized(SingletonHolder) {
						// Reading again under the lock lets a thread that lost the race reuse the
						// registry another thread stored, so this branch does not build a second
						// one.
						registry = SingletonHolder.registry
						if (registry == null) {
							registry = AnalyticsRegistry(577365562050L, ThreadFactory(12), ApplicationSupplier(application))
							SingletonHolder.registry = registry
						}
					}
				}
				registry
			}

			23 -> {
				// The fallback is requested from the provider before the reflective attempt, so it
				// is obtained even when loading succeeds.
				val unsupportedNextActionHandler =
					provider.get() as UnsupportedNextActionHandler
				// The WeChat Pay handler is optional; fall back when it cannot be loaded.
				val result =
					runCatching {
						Class.forName("com.stripe.android.payments.wechatpay.WeChatPayNextActionHandler")
							.getConstructor().newInstance() as PaymentNextActionHandler<*>
					}
				val weChatPayNextActionHandler = if (result.isFailure) {
					unsupportedNextActionHandler
				} else {
					// getOrThrow cannot throw here, because the failure case is handled above.
					result.getOrThrow()
				}
				weChatPayNextActionHandler
			}

			24 -> {
				(provider.get() as Context).resources
			}

			25 -> {
				AddressRepository(provider.get() as CoroutineScopeHolder)
			}

			26 -> {
				DeviceInfoProvider(provider.get() as Context, 30)
			}

			27 -> {
				// Passes the provider's value through unchanged after a type check.
				provider.get() as AddressLauncherEventReporter
			}

			else -> {
				// Every code not matched above, including values below 0 or above 27, ends up
				// here.
				ContextBinder(provider.get() as Context, 6)
			}
		}
}
