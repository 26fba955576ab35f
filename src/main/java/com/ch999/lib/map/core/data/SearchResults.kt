/*
 * Three empty result classes with no fields or behaviour.
 */
package com.ch999.lib.map.core.data

class GeocodeResult

class RegeocodeResult

class PoiResult
