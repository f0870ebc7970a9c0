/*
 * Holds the three composable bodies as values created once, each wrapped by b_2 with false and its
 * own fixed key, so every caller shares one instance.
 */
package com.lorvaria.banksampah.utility

import q1.m_2

import app.data.session.a1_2

import y1.b_2

public object ComposableComponentsSingletons {
    internal val lambda_1: (m_2, Int) -> Any? = b_2(ComposableComponentsLambda1, false, -2038392625)
    internal val lambda_2: (a1_2, m_2, Int) -> Any? = b_2(ComposableComponentsLambda2, false, -750680293)
    internal val lambda_3: (m_2, Int) -> Any? = b_2(ComposableComponentsLambda3, false, 1019204786)
}
