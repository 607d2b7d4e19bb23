/*
 * Maps UserToken objects to rows of the USER_TOKEN table, which has three columns and no primary
 * key. Writes go through bindValues, which fills statement parameters 1 to 3 in column order.
 * Reads go through readEntity, which takes the same columns from cursor positions offset to
 * offset+2. Because there is no key, readKey, getKey and updateKeyAfterInsert return null and
 * hasKey returns false.
 */
package com.xb.wxj.dev.videoedit.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.xb.wxj.dev.videoedit.net.bean.UserToken;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserTokenDao extends AbstractDao<UserToken, Void> {

    public static final String TABLENAME = "USER_TOKEN";

    /**
     * Properties of entity UserToken.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its column index, Java type, field name, whether it is the primary
         * key (false for all three) and its column name; the indexes match the cursor offsets used
         * in readEntity.
         */
        public final static Property UserToken = new Property(0, String.class, "userToken", false, "USER_TOKEN");
        public final static Property UserKey = new Property(1, String.class, "userKey", false, "USER_KEY");
        public final static Property Identiys = new Property(2, int.class, "identiys", false, "IDENTIYS");
    }


    public UserTokenDao(DaoConfig config) {
        super(config);
    }
    
    public UserTokenDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_TOKEN and USER_KEY accept NULL to match the nullable String fields, while IDENTIYS
        // is NOT NULL because its field is a primitive int.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_TOKEN\" (" + //
                "\"USER_TOKEN\" TEXT," + // 0: userToken
                "\"USER_KEY\" TEXT," + // 1: userKey
                "\"IDENTIYS\" INTEGER NOT NULL );"); // 2: identiys
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_TOKEN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserToken entity) {
        // Clearing comes first because null strings are skipped below. Without it, a reused
        // statement would keep the previous entity's value for that parameter; after clearing, the
        // parameter stays NULL.
        stmt.clearBindings();
 
        String userToken = entity.getUserToken();
        if (userToken != null) {
            stmt.bindString(1, userToken);
        }
 
        String userKey = entity.getUserKey();
        if (userKey != null) {
            stmt.bindString(2, userKey);
        }
        // Statement parameters are 1-based, so identiys, index 2 in Properties, binds at position
        // 3.
        stmt.bindLong(3, entity.getIdentiys());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserToken entity) {
        // Binds the same way as the DatabaseStatement overload above, for a raw SQLiteStatement.
        stmt.clearBindings();
 
        String userToken = entity.getUserToken();
        if (userToken != null) {
            stmt.bindString(1, userToken);
        }
 
        String userKey = entity.getUserKey();
        if (userKey != null) {
            stmt.bindString(2, userKey);
        }
        stmt.bindLong(3, entity.getIdentiys());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public UserToken readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so with offset 4 the values come from columns 4, 5
        // and 6. A NULL text column becomes a null String, while identiys uses getInt directly
        // since its column is NOT NULL.
        UserToken entity = new UserToken( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userToken
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userKey
            cursor.getInt(offset + 2) // identiys
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserToken entity, int offset) {
        // Refills an existing entity in place rather than creating one, using the same column
        // order.
        entity.setUserToken(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdentiys(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(UserToken entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(UserToken entity) {
        return null;
    }

    @Override
    public boolean hasKey(UserToken entity) {
        // False for every entity because UserToken has no key column.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
