/*
 * Pairs an aggregate function kind with the column name it applies to. Both values are set only by
 * the constructor, and no setter exists.
 */
package de.elsator.base.dao;

/**
 * Holds the definition of an aggregation function
 * 
 */
public class SqlFunctionDef
{

    private SqlFunctionType m_type;
    private String m_column;

    public SqlFunctionDef( SqlFunctionType i_type, String i_col )
    {
        this.m_type = i_type;
        this.m_column = i_col;
    }

    public SqlFunctionType getType()
    {
        return this.m_type;
    }

    public String getColumn()
    {
        return this.m_column;
    }

}
