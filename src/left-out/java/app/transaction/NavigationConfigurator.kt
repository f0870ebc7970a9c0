/*
 * Serves as sixteen function objects in one class, each chosen by kind: kind 0 reads a ListItem's
 * id, kinds 2, 3 and 14 turn a Number into an Int, kind 4 sets up list entries, and the others set
 * options on u5.g0_2 or u5.s0_2 values. The companion keeps one shared instance per kind, and
 * ROUTE_n always has kind n - 1. Kinds 7, 9 and 11 pass ROUTE_7, ROUTE_9 and ROUTE_11 to b; those
 * are kinds 6, 8 and 10, which set a to true on the u5.s0_2 they are invoked with.
 */
package app.transaction

import kotlin.jvm.internal.Lambda

class NavigationConfigurator(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

	/**
	 * Kind 12, and kind 13 through else, assign b = true instead of calling b with a route.
	 */
	fun configureNavOptions(value: u5.g0_2) {
		when (kind) {
			7 -> value.b(ROUTE_7, "TRANSACTION_SCAN")
			9 -> value.b(ROUTE_9, "HOME")
			11 -> value.b(ROUTE_11, "HOME")
			12 -> value.b = true
			else -> value.b = true
		}
	}

	fun configurePopUpTo(value: u5.s0_2) {
		when (kind) {
			6 -> value.a = true
			8 -> value.a = true
			else -> value.a = true
		}
	}

	/**
	 * Kinds 1, 5 and 15, like any kind not listed, return null.
	 */
	override fun invoke(p1: Any?): Any? {
		return when (kind) {
			0 -> (p1 as ListItem).id
			2 -> (p1 as Number).toInt()
			3 -> (p1 as Number).toInt()
			4 -> {
				// Ten list entries with the same item content
				q2.a_2.s(p1 as x0.a0_2, 10, TransactionListLambdas.itemContent)
				Unit
			}
			6 -> {
				configurePopUpTo(p1 as u5.s0_2)
				Unit
			}
			7 -> {
				configureNavOptions(p1 as u5.g0_2)
				Unit
			}
			8 -> {
				configurePopUpTo(p1 as u5.s0_2)
				Unit
			}
			9 -> {
				configureNavOptions(p1 as u5.g0_2)
				Unit
			}
			10 -> {
				configurePopUpTo(p1 as u5.s0_2)
				Unit
			}
			11 -> {
				configureNavOptions(p1 as u5.g0_2)
				Unit
			}
			12 -> {
				configureNavOptions(p1 as u5.g0_2)
				Unit
			}
			13 -> {
				configureNavOptions(p1 as u5.g0_2)
				Unit
			}
			14 -> (p1 as Number).toInt()
			else -> null
		}
	}

	companion object {
		@JvmField val ROUTE_1 = NavigationConfigurator(0)
		@JvmField val ROUTE_2 = NavigationConfigurator(1)
		@JvmField val ROUTE_3 = NavigationConfigurator(2)
		@JvmField val ROUTE_4 = NavigationConfigurator(3)
		@JvmField val ROUTE_5 = NavigationConfigurator(4)
		@JvmField val ROUTE_6 = NavigationConfigurator(5)
		@JvmField val ROUTE_7 = NavigationConfigurator(6)
		@JvmField val ROUTE_8 = NavigationConfigurator(7)
		@JvmField val ROUTE_9 = NavigationConfigurator(8)
		@JvmField val ROUTE_10 = NavigationConfigurator(9)
		@JvmField val ROUTE_11 = NavigationConfigurator(10)
		@JvmField val ROUTE_12 = NavigationConfigurator(11)
		@JvmField val ROUTE_13 = NavigationConfigurator(12)
		@JvmField val ROUTE_14 = NavigationConfigurator(13)
		@JvmField val ROUTE_15 = NavigationConfigurator(14)
		@JvmField val ROUTE_16 = NavigationConfigurator(15)
	}
}
