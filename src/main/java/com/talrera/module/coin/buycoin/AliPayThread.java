package com.talrera.module.coin.buycoin;
