/*
 * Creates an immutable consumption detail through a fluent Builder, and the private constructor
 * allows no other way to create one. Any field left unset keeps its default: an empty id, a zero
 * total, and the time the builder was created as the start.
 */
package uy.com.tordevel.miantel.ui.vo

import java.util.Date

class ConsumptionDetailVO private constructor(
		val specificationId: String,
		val start: Date,
		val total: Double,
		val buckets: List<DetailBucket>
) {

	class Builder {
		private var total: Double = 0.0
		private var id: String = ""
		private var start: Date = Date()
		private var buckets = mutableListOf<DetailBucket>()

		fun setId(id:String): Builder {
			this.id = id
			return this
		}

		fun addStartDate(date: Date): Builder {
			this.start = date
			return this
		}

		fun addTotal(amount: Double): Builder {
			this.total = amount
			return this
		}

		fun addBucket(bucket: DetailBucket): Builder {
			// Buckets keep the order in which addBucket was called.
			buckets.add(bucket)
			return this
		}

		fun build(): ConsumptionDetailVO = ConsumptionDetailVO(this.id, this.start, this.total, this.buckets)
	}

}
