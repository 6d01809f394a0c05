/*
 * The aggregate functions that a SqlFunctionDef can name.
 */
package de.elsator.base.dao;

public enum SqlFunctionType
{
    SUM, MIN, MAX, AVG, COUNT
}
