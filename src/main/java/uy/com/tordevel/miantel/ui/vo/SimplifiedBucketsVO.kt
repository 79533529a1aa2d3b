package uy.com.tordevel.miantel.ui.vo

import android.util.SparseArray
import uy.com.tordevel.miantel.repository.api.model.consumption.SimplifiedBucket

/**
 * VO con las partidas simplificadas agrupadas por tipo,
 * e indicadores de si hay desglose de consumo o de recargas.
 */
class SimplifiedBucketsVO (val buckets: SparseArray<List<SimplifiedBucket>>) {
	/**
	 * Both flags start false; callers must set them after construction.
	 */
	var hasConsumptionBreakdown = false
	var hasRechargeBreakdown = false

	constructor() : this(SparseArray())
}
